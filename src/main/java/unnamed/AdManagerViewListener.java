package unnamed;

import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Receives {@link AdManagerAdView} instances once they are loaded.
 */
public interface AdManagerViewListener {

    /**
     * Called when an {@link AdManagerAdView} is loaded.
     *
     * @param adManagerAdView The loaded {@link AdManagerAdView}.
     */
    void onAdManagerAdViewLoaded(@rx AdManagerAdView adManagerAdView);
}
