/*
 * Client-side proxy that turns each method call into a binder transaction on the remote
 * IAdPreloader interface. Each of its 18 methods writes its arguments into a parcel from
 * obtainParcel in a fixed order and sends it with its own code, 1 through 18. The code and the
 * argument order must match what the remote side reads. Fifteen methods wait for a reply, read a
 * boolean, int, parcelable or binder from it and recycle it. Three, with codes 1, 8 and 18, are
 * sent one-way and return nothing. Returned binders are turned into interface objects before being
 * handed back.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfp;

import java.util.List;

public final class AdPreloaderProxy extends RemoteProxy implements AdLoaderService2 {
    public AdPreloaderProxy(IBinder iBinder) {
        // The descriptor string is handed to the base class as the name of the remote interface
        // this proxy talks to.
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdPreloader");
    }

    @Override
    public final boolean isAdUnitAllowed(String adUnit) throws RemoteException {
        Parcel from = obtainParcel();
        from.writeString(adUnit);
        // Code 2; the reply parcel returned by transact carries the boolean result.
        Parcel transactAndReadException = transact(2, from);
        boolean result = ParcelUtils2.readBoolean(transactAndReadException);
        // The reply is recycled only after its value has been read, since a recycled parcel may be
        // reused elsewhere.
        transactAndReadException.recycle();
        return result;
    }

    @Override
    public final Bundle getSignalsBundle(int signalsType) throws RemoteException {
        Parcel from = obtainParcel();
        from.writeInt(signalsType);
        Parcel transactAndReadException = transact(15, from);
        // The parcelable result is decoded with Bundle.CREATOR through ParcelUtils2 rather than
        // read field by field.
        Bundle bundle = (Bundle) ParcelUtils2.readParcelable(transactAndReadException, Bundle.CREATOR);
        transactAndReadException.recycle();
        return bundle;
    }

    @Override
    public final boolean isSignalEnabled(String slot) throws RemoteException {
        Parcel from = obtainParcel();
        from.writeString(slot);
        Parcel transactAndReadException = transact(4, from);
        boolean result = ParcelUtils2.readBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return result;
    }

    @Override
    public final AdServiceInterface3 getRewardedAdLoader(String providerName) throws RemoteException {
        Parcel from = obtainParcel();
        from.writeString(providerName);
        Parcel transactAndReadException = transact(5, from);
        // The strong binder from the reply is converted by AdBase.asInterface, so the caller gets
        // an interface object rather than a raw IBinder.
        AdServiceInterface3 asInterface = AdBase.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return asInterface;
    }

    @Override
    public final void setDebugMode(int debugValue) throws RemoteException {
        Parcel from = obtainParcel();
        from.writeInt(debugValue);
        // One-way transaction: no reply parcel comes back, so nothing is read or recycled and the
        // call does not wait for the remote side.
        transactOneway(18, from);
    }

    @Override
    public final AdServiceInterface2 getVideoController(String providerName) throws RemoteException {
        Parcel from = obtainParcel();
        from.writeString(providerName);
        Parcel transactAndReadException = transact(7, from);
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        AdServiceInterface2 asInterface;
        // A null binder in the reply yields null instead of a proxy.
        if (readStrongBinder == null) {
            asInterface = null;
        } else {
            // If the binder lives in this process, queryLocalInterface returns the local object
            // and it is used directly when it is an AdServiceInterface2; otherwise the binder is
            // wrapped in an AdManagerProxy.
            IInterface local = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            asInterface = local instanceof AdServiceInterface2 ? (AdServiceInterface2) local : new AdManagerProxy(readStrongBinder);
        }
        transactAndReadException.recycle();
        return asInterface;
    }

    @Override
    public final AdServiceInterface3 getOnAdMetadata(String providerName) throws RemoteException {
        Parcel from = obtainParcel();
        from.writeString(providerName);
        Parcel transactAndReadException = transact(12, from);
        AdServiceInterface3 asInterface = AdBase.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return asInterface;
    }

    @Override
    public final AdServiceInterface2 getOnPaidEvent(String providerName) throws RemoteException {
        Parcel from = obtainParcel();
        from.writeString(providerName);
        Parcel transactAndReadException = transact(11, from);
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        AdServiceInterface2 asInterface;
        // Same unwrapping as getVideoController, applied to the reply of transaction code 11.
        if (readStrongBinder == null) {
            asInterface = null;
        } else {
            IInterface local = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            asInterface = local instanceof AdServiceInterface2 ? (AdServiceInterface2) local : new AdManagerProxy(readStrongBinder);
        }
        transactAndReadException.recycle();
        return asInterface;
    }

    @Override
    public final zzfp getAdSize(int adSize, String slot) throws RemoteException {
        // The writes must stay int, then string, to match the order in which the remote side reads
        // them; swapping them would corrupt the request.
        Parcel from = obtainParcel();
        from.writeInt(adSize);
        from.writeString(slot);
        Parcel transactAndReadException = transact(14, from);
        zzfp adSizeData = (zzfp) ParcelUtils2.readParcelable(transactAndReadException, zzfp.CREATOR);
        transactAndReadException.recycle();
        return adSizeData;
    }

    @Override
    public final boolean loadAdRequest(String slot, zzfp adRequestData, AdEventCallback listener) throws RemoteException {
        Parcel from = obtainParcel();
        from.writeString(slot);
        // The request parcelable is written before the listener, and the listener goes in as a
        // strong binder so the remote side can call back into it.
        ParcelUtils2.writeParcelable(from, adRequestData);
        ParcelUtils2.writeStrongInterface(from, listener);
        Parcel transactAndReadException = transact(9, from);
        boolean result = ParcelUtils2.readBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return result;
    }

    @Override
    public final int getRequestCount(int adSize, String slot) throws RemoteException {
        Parcel from = obtainParcel();
        from.writeInt(adSize);
        from.writeString(slot);
        Parcel transactAndReadException = transact(16, from);
        // The count is read as a raw int straight from the reply.
        int readInt = transactAndReadException.readInt();
        transactAndReadException.recycle();
        return readInt;
    }

    @Override
    public final void setCallback(AdSizeParcel callback) throws RemoteException {
        Parcel from = obtainParcel();
        ParcelUtils2.writeStrongInterface(from, callback);
        // Only the callback binder is sent, and the call is one-way, so it returns without waiting
        // for the remote side to handle it.
        transactOneway(8, from);
    }

    @Override
    public final AdServiceInterface getAdLoader(String providerName) throws RemoteException {
        Parcel from = obtainParcel();
        from.writeString(providerName);
        Parcel transactAndReadException = transact(3, from);
        // AdServiceInterfaceStub.asInterface turns the returned binder into a loader interface;
        // codes 3 and 13 share this decoding.
        AdServiceInterface loader = AdServiceInterfaceStub.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return loader;
    }

    @Override
    public final boolean isPackageAllowed(int uid, String packageName) throws RemoteException {
        Parcel from = obtainParcel();
        from.writeInt(uid);
        from.writeString(packageName);
        Parcel transactAndReadException = transact(17, from);
        boolean result = ParcelUtils2.readBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return result;
    }

    @Override
    public final void loadSignals(List slots, AdsListener listener) throws RemoteException {
        Parcel from = obtainParcel();
        // writeTypedList writes the list size followed by each element, so every element must be
        // Parcelable.
        from.writeTypedList(slots);
        ParcelUtils2.writeStrongInterface(from, listener);
        transactOneway(1, from);
    }

    @Override
    public final boolean isConsentGiven(String consentType) throws RemoteException {
        Parcel from = obtainParcel();
        from.writeString(consentType);
        Parcel transactAndReadException = transact(6, from);
        boolean result = ParcelUtils2.readBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return result;
    }

    @Override
    public final boolean isKeyValid(int adSize, String slot) throws RemoteException {
        Parcel from = obtainParcel();
        from.writeInt(adSize);
        from.writeString(slot);
        Parcel transactAndReadException = transact(10, from);
        boolean result = ParcelUtils2.readBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return result;
    }

    @Override
    public final AdServiceInterface getAdLoaderFor(String providerName) throws RemoteException {
        Parcel from = obtainParcel();
        from.writeString(providerName);
        Parcel transactAndReadException = transact(13, from);
        AdServiceInterface loader = AdServiceInterfaceStub.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return loader;
    }
}
