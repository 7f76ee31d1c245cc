/*
 * Typed flag values looked up by key through the subclass hook readFromProvider, with a test
 * override that short-cuts every lookup. The static factories pick a concrete subclass for each
 * value type. When an override is set, get returns it; otherwise get calls readFromProvider on
 * every call, since the read result is never stored. All instances share one static lock object.
 */
package unnamed;

import android.os.Binder;
import android.os.StrictMode;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

@ApiMarker7
public abstract class GservicesFlag<T> {
    /**
     * Shared by every flag instance and taken by get, override and isInitialized.
     */
    public static final Object lock = new Object();
    @NonNull
    public final String key;
    @NonNull
    public final Object defaultValue;
    @Nullable
    public Object cachedValue = null;

    public GservicesFlag(@NonNull String key, @NonNull Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @NonNull
    @ApiMarker7
    public static GservicesFlag<String> createStringFlag(@NonNull String key, @NonNull String defaultValue) {
        return new StringFlag(key, defaultValue);
    }

    @ApiMarker7
    public static boolean isInitialized() {
        synchronized (GservicesFlag.lock) {
            // Takes the shared lock, then returns false on every call.
            return false;
        }
    }

    @NonNull
    @ApiMarker7
    public static GservicesFlag<Float> createFloatFlag(@NonNull String key, @NonNull Float defaultValue) {
        return new FloatEntry(key, defaultValue);
    }

    @NonNull
    @ApiMarker7
    public static GservicesFlag<Integer> createIntegerFlag(@NonNull String key, @NonNull Integer defaultValue) {
        return new IntegerFlag(key, defaultValue);
    }

    @NonNull
    @ApiMarker7
    public static GservicesFlag<Long> createLongFlag(@NonNull String key, @NonNull Long defaultValue) {
        return new NamedLongValue(key, defaultValue);
    }

    @NonNull
    @ApiMarker7
    public static GservicesFlag<Boolean> createBooleanFlag(@NonNull String key, boolean defaultValue) {
        return new BooleanFlag(key, defaultValue);
    }

    @NonNull
    @ApiMarker7
    public final T get() {
        Object cached = this.cachedValue;
        if (cached != null)
            return (T) cached;
        // Disk reads are allowed for the lookup, and the previous policy is restored in the
        // finally block, even when both reads throw.
        StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
        // The shared lock is taken briefly; nothing is read under it.
        synchronized (GservicesFlag.lock) {
        }
        synchronized (GservicesFlag.lock) {
        }
        Object value;
        try {
            value = readFromProvider(key);
        } catch (SecurityException e) {
            // Retry with the caller's identity cleared.
            long identityToken = Binder.clearCallingIdentity();
            try {
                // If this second read also throws SecurityException, that exception propagates,
                // after both the calling identity and the thread policy are restored.
                value = readFromProvider(key);
            } finally {
                Binder.restoreCallingIdentity(identityToken);
            }
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
        return (T) value;
    }

    @Deprecated
    @NonNull
    @ApiMarker7
    public final T getLegacy() {
        return get();
    }

    @VisibleForTesting
    @ApiMarker7
    public void override(@NonNull T value) {
        Log.w("GservicesValue", "GservicesValue.override(): test should probably call initForTests() first");
        // The value stays in place until resetOverride, so later get calls return it whatever the
        // provider holds.
        this.cachedValue = value;
        synchronized (GservicesFlag.lock) {
        }
    }

    @NonNull
    public abstract Object readFromProvider(@NonNull String key);

    @VisibleForTesting
    @ApiMarker7
    public void resetOverride() {
        this.cachedValue = null;
    }
}
