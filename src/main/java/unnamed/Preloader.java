/*
 * Static entry points for rewarded-format ad preloading. Each public method looks up the preloader
 * through getPreloader on every call and forwards to it. When no preloader is found, the method
 * returns a neutral value instead: an empty map, false, 0 or null, and clearAll does nothing.
 * Nothing is cached here, so every call while the preloader is missing logs its own warning.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.HashMap;
import java.util.Map;

public final class Preloader {

    @NonNull
    public static Map<String, AdRequestConfig3> getAllAds() {
        AdPreloader preloader = getPreloader();
        if (preloader == null) {
            // A fresh mutable map is returned each time, so callers never share it.
            return new HashMap<>();
        } else {
            return preloader.getPreloadedAds();
        }
    }

    public static void clearAll() {
        AdPreloader preloader = getPreloader();
        if (preloader != null) {
            preloader.clearPreloads();
        }
    }

    public static boolean isAdAvailable(@NonNull String adUnit) {
        AdPreloader preloader = getPreloader();
        if (preloader == null) {
            return false;
        } else {
            // The result is whatever removePreload reports for this ad unit, so the call also acts
            // on the preloader.
            return preloader.removePreload(adUnit);
        }
    }

    public static boolean hasPreload(@NonNull String adUnit) {
        AdPreloader preloader = getPreloader();
        if (preloader == null) {
            return false;
        } else {
            return preloader.isPreloaded(adUnit);
        }
    }

    public static boolean preload(@NonNull String adUnitId, @NonNull AdRequestConfig3 adRequestMsg, @NonNull AbstractItemListener advertisedFragmentWrapper) {
        AdPreloader preloader = getPreloader();
        if (preloader == null) {
            return false;
        } else {
            return preloader.preloadAdWithListener(adUnitId, adRequestMsg, advertisedFragmentWrapper);
        }
    }

    public static boolean addPreload(@NonNull String adUnit, @NonNull AdRequestConfig3 context) {
        AdPreloader preloader = getPreloader();
        if (preloader == null) {
            return false;
        } else {
            return preloader.preloadAd(adUnit, context);
        }
    }

    @Nullable
    public static AdRequestConfig3 pollAd(@NonNull String adUnitId) {
        AdPreloader preloader = getPreloader();
        if (preloader == null) {
            return null;
        } else {
            return preloader.getPreloadedAd(adUnitId);
        }
    }

    public static int getCount(@NonNull String adUnit) {
        AdPreloader preloader = getPreloader();
        if (preloader == null) {
            return 0;
        } else {
            // The count is whatever getPreloadState returns for the ad unit.
            return preloader.getPreloadState(adUnit);
        }
    }

    @Nullable
    public static PreloaderInfo getPreloadedAdInfo(@NonNull String adUnitId) {
        PreloadManager preloader = getPreloader();
        if (preloader == null) {
            return null;
        } else {
            return preloader.getPreloadedAdInfo(adUnitId);
        }
    }

    @Nullable
    public static PreloadManager getPreloader() {
        // The lookup always asks for the REWARDED format and casts the result to PreloadManager.
        PreloadManager preloader = (PreloadManager) CallbackSink.getInstance().getPreloader(AdFormat2.REWARDED);
        if (preloader == null) {
            AdLog.warn("Failed to get a preloader. Call MobileAds.initialize() prior to calling preload APIs.", null);
        }

        return preloader;
    }
}
