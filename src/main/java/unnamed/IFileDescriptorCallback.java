/*
 * Declares a binder callback interface with three remote entry points: one takes a zzba result, a
 * deprecated one takes a bare file descriptor, and one takes a descriptor together with a zzcai
 * value.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.internal.ads.zzcai;

public interface IFileDescriptorCallback extends IInterface {
    void deliverResult(zzba result) throws RemoteException;

    @Deprecated
    void sendDescriptor(ParcelFileDescriptor parcelFileDescriptor) throws RemoteException;

    void deliverStream(ParcelFileDescriptor parcelFileDescriptor, zzcai info) throws RemoteException;
}
