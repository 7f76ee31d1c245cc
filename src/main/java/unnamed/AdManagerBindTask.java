/*
 * Runs one bind attempt on whichever thread executes it. When adView.OooO(adRequest) returns true,
 * the handler's listener gets onAdViewLoaded with that view. Otherwise only an error is logged and
 * no listener is called.
 */
package unnamed;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.Objects;

public final class AdManagerBindTask implements Runnable {
    public final AdViewLoadHandler controller;
    public final AdManagerAdView adView;
    public final AdServiceInterface2 adRequest;

    public AdManagerBindTask(AdViewLoadHandler handler, AdManagerAdView adView, AdServiceInterface2 adRequest) {
        this.adView = adView;
        this.adRequest = adRequest;
        Objects.requireNonNull(handler);
        this.controller = handler;
    }

    @Override
    public final void run() {
        AdManagerAdView adView = this.adView;
        if (adView.OooO(this.adRequest)) {
            this.controller.getListener().onAdViewLoaded(adView);
        } else {
            Logger2.error("Could not bind.");
        }
    }
}
