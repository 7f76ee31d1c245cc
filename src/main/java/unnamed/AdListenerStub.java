/*
 * Binder stub for the IAdListener interface descriptor. dispatchTransaction decodes an incoming
 * transaction code and any arguments, calls the matching abstract listener method, and writes an
 * empty no-exception reply.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AdListenerStub extends BinderBase implements AdEventListener5 {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes map as follows: 1 closed, 2 failed with an int code, 3 accepted with no call, 4
        // opened, 5 loaded, 6 clicked, 7 impression, 8 failed with an error parcelable, 9
        // swipe-gesture click.
        switch (i) {
            case 1:
                onAdClosed();
                break;
            case 2:
                // The argument is read first and the parcel is then checked for leftover data
                // before the listener runs, so malformed input fails before any callback fires.
                int readInt = parcel.readInt();
                ParcelUtils2.enforceNoDataAvail(parcel);
                onAdFailedToLoad(readInt);
                break;
            case 3:
                // Code 3 is acknowledged with a normal reply but triggers no listener call.
                break;
            case 4:
                onAdOpened();
                break;
            case 5:
                onAdLoaded();
                break;
            case 6:
                onAdClicked();
                break;
            case 7:
                onAdImpression();
                break;
            case 8:
                zze error = (zze) ParcelUtils2.createParcelable(parcel, zze.CREATOR);
                ParcelUtils2.enforceNoDataAvail(parcel);
                onAdFailedToLoadWithError(error);
                break;
            case 9:
                onAdSwipeGestureClicked();
                break;
            default:
                // Unknown codes return false without writing a reply, leaving them to the caller's
                // default handling.
                return false;
        }
        // Every handled code, including 3, gets a reply that carries no exception.
        parcel2.writeNoException();
        return true;
    }
}
