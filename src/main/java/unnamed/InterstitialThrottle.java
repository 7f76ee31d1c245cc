/*
 * Forwards ad-shown events as true and ad results as false to the signal collector. A count shared
 * across all instances caps the forwards at a configured maximum, and forwarding happens only
 * while throttling is enabled and ads are not disabled.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Forwards ad events to the delegate until a configured limit is reached.
 */
public final class InterstitialThrottle implements Lifecycle, AdResultListener {
    public static final Object LOCK = new Object();
    /**
     * Shared by every instance and read and written under LOCK.
     */
    public static int shownCount;

    public final NetworkSignalCollector delegate;
    public final AdSettings settings;

    public InterstitialThrottle(NetworkSignalCollector delegate, AdSettings settings) {
        this.delegate = delegate;
        this.settings = settings;
    }

    @Override
    public void onAdShown() {
        maybeSend(true);
    }

    @Override
    public void onResult(zze result) {
        maybeSend(false);
    }

    public void maybeSend(boolean sendWithError) {
        if (!(Boolean) ConfigManager.getInstance().get(ConfigKeys.INTERSTITIAL_THROTTLE_ENABLED)) {
            return;
        }
        if (settings.isAdsDisabled()) {
            return;
        }
        int count;
        int max;
        synchronized (LOCK) {
            count = shownCount;
            max = (Integer) ConfigManager.getInstance().get(ConfigKeys.INTERSTITIAL_THROTTLE_MAX);
        }
        // With a maximum of 3, counts 0, 1 and 2 forward their events, and every later event is
        // dropped.
        if (count < max) {
            delegate.collectSignals(sendWithError);
            synchronized (LOCK) {
                shownCount++;
            }
        }
    }
}
