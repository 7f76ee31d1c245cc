/*
 * Receiving side of a Binder interface for signal generation: each incoming transaction code picks
 * a case that reads arguments from the request parcel, calls the matching SignalGenerator method
 * on this object and writes the reply. asSignalGenerator is the calling side, returning the local
 * object when queryLocalInterface finds one and a SignalGeneratorProxy otherwise. Each case reads
 * arguments in the order the caller wrote them and calls enforceNoDataAvail before dispatch, so
 * argument order and count must match on both ends.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbyy;
import com.google.android.gms.internal.ads.zzcdv;

import java.util.ArrayList;

public abstract class SignalGeneratorStub extends BinderBase implements SignalGenerator {
    public SignalGeneratorStub() {
        // This descriptor is the one asSignalGenerator passes to queryLocalInterface; the two must
        // stay equal for local lookup to find this object.
        super("com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }

    public static SignalGenerator asSignalGenerator(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
        return queryLocalInterface instanceof SignalGenerator ? (SignalGenerator) queryLocalInterface : new SignalGeneratorProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Stays null when case 1 receives a null callback binder, so registerSignalCallback can be
        // called with a null callback.
        SignalCallback signalCallback = null;
        switch (i) {
            // Code 1 reads a wrapped object, a zzcdv parcelable and a callback binder, turning a
            // non-null binder into its local SignalCallback or a new SignalCallbackProxy.
            case 1: {
                DynamicObject wrapper = DynamicObject.Stub.asInterface(parcel.readStrongBinder());
                zzcdv request = (zzcdv) ParcelUtils2.readParcelable(parcel, zzcdv.CREATOR);
                IBinder callbackBinder = parcel.readStrongBinder();
                if (callbackBinder != null) {
                    IInterface queryLocalInterface = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalCallback");
                    signalCallback = queryLocalInterface instanceof SignalCallback ? (SignalCallback) queryLocalInterface : new SignalCallbackProxy(callbackBinder);
                }
                ParcelUtils2.enforceNoDataAvail(parcel);
                registerSignalCallback(wrapper, request, signalCallback);
                parcel2.writeNoException();
                break;
            }
            // Codes 2 and 8 each take one wrapped object and reply with no value.
            case 2: {
                DynamicObject wrapper = DynamicObject.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils2.enforceNoDataAvail(parcel);
                checkSignalState(wrapper);
                parcel2.writeNoException();
                break;
            }
            // Codes 3 and 4 read their binder arguments, call no method and reply with a null
            // interface.
            case 3:
                DynamicObject.Stub.asInterface(parcel.readStrongBinder());
                DynamicObject.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils2.enforceNoDataAvail(parcel);
                parcel2.writeNoException();
                ParcelUtils2.writeInterface(parcel2, null);
                break;
            case 4:
                DynamicObject.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils2.enforceNoDataAvail(parcel);
                parcel2.writeNoException();
                ParcelUtils2.writeInterface(parcel2, null);
                break;
            // Codes 5, 6, 9 and 10 share one layout, a Uri list, a wrapped object and an update
            // callback, and differ only in the method they call.
            case 5: {
                ArrayList uris = parcel.createTypedArrayList(Uri.CREATOR);
                DynamicObject wrapper = DynamicObject.Stub.asInterface(parcel.readStrongBinder());
                UpdateUrlsCallback callback = UpdateUrlsCallbackStub.asInterface(parcel.readStrongBinder());
                ParcelUtils2.enforceNoDataAvail(parcel);
                getSignalsBatchAsync(uris, wrapper, callback);
                parcel2.writeNoException();
                break;
            }
            case 6: {
                ArrayList uris = parcel.createTypedArrayList(Uri.CREATOR);
                DynamicObject wrapper = DynamicObject.Stub.asInterface(parcel.readStrongBinder());
                UpdateUrlsCallback callback = UpdateUrlsCallbackStub.asInterface(parcel.readStrongBinder());
                ParcelUtils2.enforceNoDataAvail(parcel);
                generateSignalsBatch(uris, wrapper, callback);
                parcel2.writeNoException();
                break;
            }
            // Code 7 carries a single zzbyy parcelable.
            case 7: {
                zzbyy config = (zzbyy) ParcelUtils2.readParcelable(parcel, zzbyy.CREATOR);
                ParcelUtils2.enforceNoDataAvail(parcel);
                setSignalConfig(config);
                parcel2.writeNoException();
                break;
            }
            case 8: {
                DynamicObject wrapper = DynamicObject.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils2.enforceNoDataAvail(parcel);
                cancelSignals(wrapper);
                parcel2.writeNoException();
                break;
            }
            case 9: {
                ArrayList uris = parcel.createTypedArrayList(Uri.CREATOR);
                DynamicObject wrapper = DynamicObject.Stub.asInterface(parcel.readStrongBinder());
                UpdateUrlsCallback callback = UpdateUrlsCallbackStub.asInterface(parcel.readStrongBinder());
                ParcelUtils2.enforceNoDataAvail(parcel);
                getSignalsBatch(uris, wrapper, callback);
                parcel2.writeNoException();
                break;
            }
            case 10: {
                ArrayList uris = parcel.createTypedArrayList(Uri.CREATOR);
                DynamicObject wrapper = DynamicObject.Stub.asInterface(parcel.readStrongBinder());
                UpdateUrlsCallback callback = UpdateUrlsCallbackStub.asInterface(parcel.readStrongBinder());
                ParcelUtils2.enforceNoDataAvail(parcel);
                getSignalsBatchCallback(uris, wrapper, callback);
                parcel2.writeNoException();
                break;
            }
            // Code 11 reads its string between the second and third binders, and is the only case
            // whose reply carries an interface returned by the called method.
            case 11: {
                DynamicObject first = DynamicObject.Stub.asInterface(parcel.readStrongBinder());
                DynamicObject second = DynamicObject.Stub.asInterface(parcel.readStrongBinder());
                String value = parcel.readString();
                DynamicObject third = DynamicObject.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils2.enforceNoDataAvail(parcel);
                DynamicObject generateSignals = generateSignals(first, second, value, third);
                parcel2.writeNoException();
                ParcelUtils2.writeInterface(parcel2, generateSignals);
                break;
            }
            // Unknown codes return false without writing a reply; every handled code returns true.
            default:
                return false;
        }
        return true;
    }
}
