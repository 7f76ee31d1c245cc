/*
 * Builds preload queues for ad requests, choosing a loader class from the format in the request
 * configuration. Both factory methods map the format's ordinal to a banner, interstitial or
 * rewarded loader. Each loader gets the same shared context, executor, scheduler, ClientApi and
 * settings, plus a fresh backoff from createBackoff. createAdLoader passes an ads listener, while
 * createAdLoaderWithId passes an ad unit id, request data and the optional trackingParams. A
 * format that does not resolve, or that has any other ordinal, yields null.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.ads.internal.client.zzfp;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.ScheduledExecutorService;
import androidx.annotation.Nullable;

public final class AdLoaderFactory {
    public final Context context;
    public final VersionInfoParcel versionInfo;
    public final LiteSdkInfoManager webViewSettings;
    public final ScheduledExecutorService scheduledExecutorService;
    public final DelayedTaskScheduler listener;
    public final ClientApi clientApi;
    public final Clock2 settings;
    /**
     * May be null; only createAdLoaderWithId forwards it to the loaders.
     */
    @Nullable
    public final RequestScheduler trackingParams;

    public AdLoaderFactory(
            Context context,
            VersionInfoParcel versionInfo,
            ScheduledExecutorService scheduledExecutorService,
            DelayedTaskScheduler listener,
            LiteSdkInfoManager webViewSettings,
            Clock2 settings,
            @Nullable RequestScheduler trackingParams) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.scheduledExecutorService = scheduledExecutorService;
        this.listener = listener;
        // Created here rather than passed in, so every loader made by this factory shares the one
        // instance.
        this.clientApi = new ClientApi();
        this.settings = settings;
        this.webViewSettings = webViewSettings;
        this.trackingParams = trackingParams;
    }

    @Nullable
    public final AdPreloadQueue createAdLoader(
            zzfp adRequestConfiguration, @Nullable AdsListener adsListener) {
        // When fromValue finds no format it returns null, and the method returns null instead of a
        // loader.
        AdFormat2 adFormat = AdFormat2.fromValue(adRequestConfiguration.Ooooo0o);
        if (adFormat == null) {
            return null;
        }
        // Only ordinals 1, 2 and 5 get a loader; every other resolved format reaches default and
        // returns null, so callers must handle null even for a known format.
        switch (adFormat.ordinal()) {
            case 1:
                return new BannerAdLoader(
                        clientApi,
                        context,
                        versionInfo.OooooO0,
                        webViewSettings,
                        adRequestConfiguration,
                        adsListener,
                        scheduledExecutorService,
                        listener,
                        createBackoff(),
                        settings);
            case 2:
                return new InterstitialAdLoader(
                        clientApi,
                        context,
                        versionInfo.OooooO0,
                        webViewSettings,
                        adRequestConfiguration,
                        adsListener,
                        scheduledExecutorService,
                        listener,
                        createBackoff(),
                        settings);
            case 5:
                return new RewardedAdLoader(
                        clientApi,
                        context,
                        versionInfo.OooooO0,
                        webViewSettings,
                        adRequestConfiguration,
                        adsListener,
                        scheduledExecutorService,
                        listener,
                        createBackoff(),
                        settings);
            // Formats with no loader here are reported as null, not as an exception.
            default:
                return null;
        }
    }

    @Nullable
    public final AdPreloadQueue createAdLoaderWithId(
            String adUnitId,
            zzfp adRequestConfiguration,
            @Nullable AdRequestInfo requestData) {
        AdFormat2 adFormat = AdFormat2.fromValue(adRequestConfiguration.Ooooo0o);
        if (adFormat == null) {
            return null;
        }
        // Same ordinal mapping as createAdLoader, but these constructors take the ad unit id
        // first, and take request data and trackingParams where the other overload takes the
        // listener.
        switch (adFormat.ordinal()) {
            case 1:
                return new BannerAdLoader(
                        adUnitId,
                        clientApi,
                        context,
                        versionInfo.OooooO0,
                        webViewSettings,
                        adRequestConfiguration,
                        requestData,
                        scheduledExecutorService,
                        listener,
                        createBackoff(),
                        settings,
                        trackingParams);
            case 2:
                return new InterstitialAdLoader(
                        adUnitId,
                        clientApi,
                        context,
                        versionInfo.OooooO0,
                        webViewSettings,
                        adRequestConfiguration,
                        requestData,
                        scheduledExecutorService,
                        listener,
                        createBackoff(),
                        settings,
                        trackingParams);
            case 5:
                return new RewardedAdLoader(
                        adUnitId,
                        clientApi,
                        context,
                        versionInfo.OooooO0,
                        webViewSettings,
                        adRequestConfiguration,
                        requestData,
                        scheduledExecutorService,
                        listener,
                        createBackoff(),
                        settings,
                        trackingParams);
            default:
                return null;
        }
    }

    /**
     * Each call makes a new backoff, so retry state is never shared between loaders. The bounds
     * are read from the config flags on every call, so a changed flag affects only loaders made
     * afterwards.
     */
    public final ExponentialBackoff createBackoff() {
        long initialValue =
                (Long) ConfigManager.getInstance().get(AdFlags.BACKOFF_INITIAL_VALUE);
        long maxValue =
                (Long) ConfigManager.getInstance().get(AdFlags.BACKOFF_MAX_VALUE);
        // Only the initial and maximum values come from configuration; the multiplier and jitter
        // coefficient are fixed constants passed along with the settings clock.
        final double multiplier = 2.0;
        final double jitterCoefficient = 0.2;
        return new ExponentialBackoff(
                initialValue, multiplier, maxValue, jitterCoefficient, settings);
    }
}
