/*
 * Passes the stored zze to onAdError of the listener handed to accept, which must be an
 * AdEventListener3.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AdsInfoConsumer implements RemoteConsumer {
    public final zze adsInfo;

    public AdsInfoConsumer(zze adsInfo) {
        this.adsInfo = adsInfo;
    }

    @Override
    public final void accept(Object obj) throws RemoteException {
        ((AdEventListener3) obj).onAdError(this.adsInfo);
    }
}
