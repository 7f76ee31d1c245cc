/*
 * Server side of the IResponseInfo binder interface. asInterface gives back the local AdResponse5
 * when the binder is in the same process and wraps a remote one in ResponseInfoProxy, returning
 * null for a null binder. dispatchTransaction maps transaction codes 1 to 6 onto the abstract
 * getters and writes each result into the reply parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzv;

import java.util.List;

public abstract class ResponseInfoStub extends BinderBase implements AdResponse5 {

    public static AdResponse5 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A non-AdResponse5 local interface falls through to the proxy just like a remote binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
        if (queryLocalInterface instanceof AdResponse5) {
            return (AdResponse5) queryLocalInterface;
        }
        return new ResponseInfoProxy(iBinder);
    }

    public ResponseInfoStub() {
        super("com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each handled code writes the no-exception marker before its value, following the
        // standard AIDL reply layout, and codes outside 1 to 6 return false without writing a
        // reply.
        switch (code) {
            case 1:
                String responseId = getResponseId();
                reply.writeNoException();
                reply.writeString(responseId);
                return true;
            case 2:
                String requestId = getRequestId();
                reply.writeNoException();
                reply.writeString(requestId);
                return true;
            case 3:
                List adapterResponses = getAdapterResponses();
                reply.writeNoException();
                // The adapter responses are written as a typed list, so the elements must be
                // Parcelable.
                reply.writeTypedList(adapterResponses);
                return true;
            case 4:
                zzv loadedAdapterResponse = getLoadedAdapterResponse();
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, loadedAdapterResponse);
                return true;
            case 5:
                Bundle extras = getExtras();
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, extras);
                return true;
            case 6:
                String mediationAdapterClassName = getMediationAdapterClassName();
                reply.writeNoException();
                reply.writeString(mediationAdapterClassName);
                return true;
            default:
                return false;
        }
    }
}
