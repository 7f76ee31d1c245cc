package unnamed;

import androidx.annotation.Nullable;
import java.util.HashMap;
import java.util.Map;

public final class Preloader {

    @NeverNull
    public static Map<String, AdRequestConfig3> getAllAds() {
        AdPreloader preloader = getPreloader();
        if (preloader == null) {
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

    public static boolean isAdAvailable(@NeverNull String adUnit) {
        AdPreloader preloader = getPreloader();
        if (preloader == null) {
            return false;
        } else {
            return preloader.removePreload(adUnit);
        }
    }

    public static boolean hasPreload(@NeverNull String adUnit) {
        AdPreloader preloader = getPreloader();
        if (preloader == null) {
            return false;
        } else {
            return preloader.isPreloaded(adUnit);
        }
    }

    public static boolean preload(@NeverNull String adUnitId, @NeverNull AdRequestConfig3 adRequestMsg, @NeverNull AbstractItemListener advertisedFragmentWrapper) {
        AdPreloader preloader = getPreloader();
        if (preloader == null) {
            return false;
        } else {
            return preloader.preloadAdWithListener(adUnitId, adRequestMsg, advertisedFragmentWrapper);
        }
    }

    public static boolean addPreload(@NeverNull String adUnit, @NeverNull AdRequestConfig3 context) {
        AdPreloader preloader = getPreloader();
        if (preloader == null) {
            return false;
        } else {
            return preloader.preloadAd(adUnit, context);
        }
    }

    @Nullable
    public static AdRequestConfig3 pollAd(@NeverNull String adUnitId) {
        AdPreloader preloader = getPreloader();
        if (preloader == null) {
            return null;
        } else {
            return preloader.getPreloadedAd(adUnitId);
        }
    }

    public static int getCount(@NeverNull String adUnit) {
        AdPreloader preloader = getPreloader();
        if (preloader == null) {
            return 0;
        } else {
            return preloader.getPreloadState(adUnit);
        }
    }

    @Nullable
    public static PreloaderInfo getPreloadedAdInfo(@NeverNull String adUnitId) {
        PreloadManager preloader = getPreloader();
        if (preloader == null) {
            return null;
        } else {
            return preloader.getPreloadedAdInfo(adUnitId);
        }
    }

    @Nullable
    public static PreloadManager getPreloader() {
        PreloadManager preloader = (PreloadManager) CallbackSink.getInstance().getPreloader(AdFormat2.REWARDED);
        if (preloader == null) {
            AdLog.warn("Failed to get a preloader. Call MobileAds.initialize() prior to calling preload APIs.", null);
        }

        return preloader;
    }
}
