/*
 * Binder stub for the INativeCallback descriptor that decodes incoming transactions by code and
 * calls the matching callback. Each handled code reads its argument, finishes the read, calls the
 * callback and then writes a no-exception reply. Unknown codes return false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public abstract class NativeCallbackStub extends BinderStub implements OfflineCallbacks {
    public NativeCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                // Code 1 turns the incoming strong binder into a LoadResult for
                // onListenerAttached.
                final LoadResult loadResult = LoadResultStub.asInterface(data
                        .readStrongBinder());
                ParcelHelper.finishRead(data);
                this.onListenerAttached(loadResult);
                reply.writeNoException();
                return true;
            }
            case 2: {
                final String string = data.readString();
                ParcelHelper.finishRead(data);
                this.onMessage(string);
                reply.writeNoException();
                return true;
            }
            case 3: {
                // Code 3 builds a zze from the parcel through its CREATOR and passes it to
                // onAdLoaded.
                final zze error = (zze) ParcelHelper.readParcelable(data, zze.CREATOR);
                ParcelHelper.finishRead(data);
                this.onAdLoaded(error);
                reply.writeNoException();
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
