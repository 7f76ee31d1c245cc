/*
 * Client-side Binder proxy for the descriptor passed to BinderProxy. Most methods take a Parcel
 * from obtainParcel, write their arguments in a fixed order and send it under a per-method
 * transaction code. The remote side must read fields in the same order and dispatch on the same
 * codes, so reordering the writes or renumbering the codes breaks the call.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.offline.buffering.zza;

public final class OfflineUtilsProxy extends BinderProxy implements OfflineBufferCallback {
    public OfflineUtilsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override // unnamed.OfflineBufferCallback
    public final void release() throws RemoteException {
        // Sends no arguments of its own, under code 3.
        sendTransaction(3, obtainParcel());
    }

    @Override // unnamed.OfflineBufferCallback
    public final void setCallback(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeBinder(parcel, objectWrapper);
        sendTransaction(4, parcel);
    }

    @Override // unnamed.OfflineBufferCallback
    public final void handleIntent(Intent intent) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeParcelable(parcel, intent);
        sendTransaction(1, parcel);
    }

    @Override // unnamed.OfflineBufferCallback
    public final void notifyEvent(ObjectWrapper objectWrapper, String str, String str2) throws RemoteException {
        throw null;
    }

    @Override // unnamed.OfflineBufferCallback
    public final void onPermissionsResult(String[] strArr, int[] iArr, ObjectWrapper objectWrapper) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Written in the order string array, int array, wrapped object, under code 5.
        parcel.writeStringArray(strArr);
        parcel.writeIntArray(iArr);
        ParcelUtils2.writeBinder(parcel, objectWrapper);
        sendTransaction(5, parcel);
    }

    @Override // unnamed.OfflineBufferCallback
    public final void registerListener(ObjectWrapper objectWrapper, zza zzaVar) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The wrapped object goes first, then the parcelable, under code 6.
        ParcelUtils2.writeBinder(parcel, objectWrapper);
        ParcelUtils2.writeParcelable(parcel, zzaVar);
        sendTransaction(6, parcel);
    }
}
