/*
 * Runnable that, when run, hands the stored zze value to the callback reached through the
 * listener's adLoader field.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class ServiceCallbackRunnable implements Runnable {
    public final InterstitialLoadListener adLoader;
    public final zze clientInfo;

    public ServiceCallbackRunnable(InterstitialLoadListener listener, zze com_google_android_gms_ads_internal_client_zze) {
        this.adLoader = listener;
        this.clientInfo = com_google_android_gms_ads_internal_client_zze;
    }

    @Override
    public final void run() {
        this.adLoader.adLoader.getCallback().deliver(this.clientInfo);
    }
}
