/*
 * Reports the device's media volume as the fraction of current stream volume over maximum,
 * optionally cached for all callers. It also holds a per-instance volume and mute setting.
 * getSystemVolume reads two ConfigManager flags: when caching is on, a cached value younger than
 * the configured duration is reused; otherwise AudioManager is queried and the cache is refreshed
 * under cacheLock. The instance methods are synchronized on the instance.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeController {
    public static final Object cacheLock = new Object();
    /**
     * -1.0f marks that nothing has been cached yet, which forces a query on first use.
     */
    public static volatile float cachedVolume = -1.0f;
    public static volatile long cacheTimestamp = 0;
    public float volume = 1.0f;
    public boolean muted = false;

    public static float getSystemVolume(Context context) {
        if (((Boolean) ConfigManager.getInstance().get(AdFlags.VOLUME_CACHE_ENABLED)).booleanValue()) {
            long now = ServiceLocator.getClock().now();
            int intValue = ((Integer) ConfigManager.getInstance().get(AdFlags.VOLUME_CACHE_DURATION_MS)).intValue();
            float f = cachedVolume;
            // This check runs without the lock, so a fresh value costs no locking. Example with a
            // 1000 ms duration and cacheTimestamp 5000: at now 5800 the cached value is returned;
            // at now 6000 it is not, since 6000 − 5000 is not under 1000, and the cache is
            // refreshed.
            if (f != -1.0f && now - cacheTimestamp < intValue) {
                return f;
            }
            // The check is repeated under the lock because another thread may have refreshed the
            // cache while this one waited, which saves a second AudioManager query.
            synchronized (cacheLock) {
                long now2 = ServiceLocator.getClock().now();
                float f2 = cachedVolume;
                if (f2 != -1.0f && now2 - cacheTimestamp < intValue) {
                    return f2;
                }
                AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                // A missing audio service is cached as 0, so the lookup is not repeated until that
                // cache entry expires.
                if (audioManager == null) {
                    cachedVolume = 0.0f;
                    cacheTimestamp = now2;
                    return 0.0f;
                }
                float volumeFraction = getVolumeFraction(audioManager);
                cachedVolume = volumeFraction;
                cacheTimestamp = now2;
                return volumeFraction;
            }
        }
        // With caching off, every call queries AudioManager, and the shared cache is neither read
        // nor written.
        AudioManager audioManager2 = (AudioManager) context.getSystemService("audio");
        if (audioManager2 == null) {
            return 0.0f;
        }
        return getVolumeFraction(audioManager2);
    }

    public static float getVolumeFraction(AudioManager audioManager) {
        // Stream 3 is AudioManager.STREAM_MUSIC. Example: a volume of 7 out of a maximum of 15
        // gives 0.4667.
        int streamMaxVolume = audioManager.getStreamMaxVolume(3);
        int streamVolume = audioManager.getStreamVolume(3);
        // Guards the division, since a maximum of 0 would give NaN or infinity.
        if (streamMaxVolume == 0) {
            return 0.0f;
        }
        return (float) streamVolume / streamMaxVolume;
    }

    public final synchronized void setMuted(boolean muted) {
        this.muted = muted;
    }

    public final synchronized boolean isMuted() {
        return this.muted;
    }

    public final synchronized void setVolume(float f) {
        this.volume = f;
    }

    public final synchronized float getVolume() {
        // A negative volume, or NaN, which fails the >= 0 test, reads as full volume 1.0. Values
        // of 0 or above are returned unchanged.
        return hasVolume() ? this.volume : 1.0f;
    }

    public final synchronized boolean hasVolume() {
        return this.volume >= 0.0f;
    }
}
