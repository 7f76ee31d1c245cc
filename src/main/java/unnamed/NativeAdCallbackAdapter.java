/*
 * Bridges a remote session callback to the loader's listener: a result builds a custom-format ad
 * from the session and reports it with the string as a custom click.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.Objects;

public final class NativeAdCallbackAdapter extends RemoteSessionCallback {

    public final NativeAdLoader adLoader;

    public NativeAdCallbackAdapter(NativeAdLoader adLoader, byte[] unused) {
        this.adLoader = Objects.requireNonNull(adLoader);
    }

    @Override
    public final void dispatchResult(RemoteSessionInterface2 session, String s) {
        // With no listener set, no ad is created.
        if (adLoader.getListener() == null) {
            return;
        }

        NativeCustomFormatAd ad = adLoader.createAd(session);
        adLoader.getListener().onCustomClick(ad, s);
    }
}
