/*
 * Binder stub for the app-open full-screen content callback interface. It maps incoming
 * transaction codes 1 to 5 to their abstract callbacks and reads an error parcelable only for code
 * 3. A handled code writes a no-exception reply and returns true. Any other code returns false, so
 * the transaction counts as unhandled.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AppOpenFullScreenContentCallbackStub extends BinderStub implements AdEventListener3 {
    public AppOpenFullScreenContentCallbackStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(code) {
        case 1:
            this.onAdLoaded();
            break;
        case 2:
            this.onAdFailedToLoad();
            break;
        case 3:
            zze error = (zze) ParcelHelper.readParcelable(data, zze.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            this.onAdError(error);
            break;
        case 4:
            this.onAdClosed();
            break;
        case 5:
            this.onAdOpened();
            break;
        default:
            return false;
        }

        reply.writeNoException();
        return true;
    }
}
