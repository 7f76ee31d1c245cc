/*
 * Static front end to the interstitial preloader kept by CallbackSink. Each method first fetches
 * that preloader through getPreloader. When it is missing, the method returns false, null, zero or
 * an empty map, or does nothing, so calls made before initialization do not throw. The names here
 * do not always match the preloader calls they make, so the delegate call shows what actually
 * happens.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PreloadedAdManager {

/**
 * Hands the request and the callback to preloadAdWithListener and returns its boolean result.
 */
public static boolean showAd(@NonNull String adUnitId, @NonNull AdRequestConfig3 adRequest, @NonNull AbstractItemListener callback) {
        AdPreloader preloader = getPreloader();
        return preloader != null && preloader.preloadAdWithListener(adUnitId, adRequest, callback);
    }

    public static boolean isAdAvailable(@NonNull String adUnitId) {
        AdPreloader preloader = getPreloader();
        // Calls removePreload on the preloader, so the result is whatever that removal reports.
        return preloader != null && preloader.removePreload(adUnitId);
    }

    public static void clearCache() {
        AdPreloader preloader = getPreloader();
        if (preloader != null) {
            preloader.clearPreloads();
        }
    }

    @Nullable
    public static AdRequestConfig3 getAd(@NonNull String adUnitId) {
        AdPreloader preloader = getPreloader();
        if (preloader == null) {
            return null;
        }

        return preloader.getPreloadedAd(adUnitId);
    }

    @NonNull
    public static Map<String, AdRequestConfig3> getAllAds() {
        AdPreloader preloader = getPreloader();
        // Returns a new mutable HashMap when there is no preloader, so callers always get a
        // non-null map.
        return preloader == null ? new HashMap<>() : preloader.getPreloadedAds();
    }

    public static boolean hasAd(@NonNull String adUnitId) {
        AdPreloader preloader = getPreloader();
        return preloader != null && preloader.isPreloaded(adUnitId);
    }

    public static int getAdCount(@NonNull String adUnitId) {
        AdPreloader preloader = getPreloader();
        // Zero comes back both when no preloader exists and when getPreloadState itself yields
        // zero.
        return preloader == null ? 0 : preloader.getPreloadState(adUnitId);
    }

    @Nullable
    public static InterstitialAd getPreloadedAd(@NonNull String adUnitId) {
        // Asks the preloader to create an ad for the unit id instead of reading a stored one.
        InterstitialLoader ad = getPreloader();
        if (ad == null) {
            return null;
        }

        return ad.createAd(adUnitId);
    }

    public static boolean loadAd(@NonNull String adUnitId, @NonNull AdRequestConfig3 adRequest) {
        AdPreloader provider = getPreloader();
        return provider != null && provider.preloadAd(adUnitId, adRequest);
    }

    @Nullable
    public static InterstitialLoader getPreloader() {
        // Looks up the preloader registered for the interstitial format and casts it. A missing
        // preloader is logged on every call and returned as null, and each caller above treats
        // null as a no-op.
        InterstitialLoader preloader = (InterstitialLoader) CallbackSink.getInstance().getPreloader(AdFormat2.INTERSTITIAL);
        if (preloader == null) {
            Logger2.log("Failed to get a preloader. Call MobileAds.initialize() prior to calling preload APIs.");
        }
        return preloader;
    }
}
