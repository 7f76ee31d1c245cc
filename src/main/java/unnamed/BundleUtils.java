/*
 * Static helpers that read a nested Bundle or write into a Bundle only when a flag is true or the
 * value is non-null, so callers avoid repeating that check.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class BundleUtils {

    /**
     * A missing key gives a new, empty Bundle that is not stored back into the parent, so writes
     * to it do not reach the parent.
     */
    public static Bundle getBundleOrNew(Bundle bundle, String key) {
        Bundle nested = bundle.getBundle(key);
        return nested != null ? nested : new Bundle();
    }
    public static void putStringIf(Bundle bundle, @Nullable String key,
                                   @Nullable String value, boolean condition) {
        // Both must hold: a true flag with a null value writes nothing.
        if (condition && value != null) {
            bundle.putString(key, value);
        }
    }

    public static void putIntIf(Bundle bundle, @Nullable String key, int value,
                                boolean condition) {
        if (condition) {
            bundle.putInt(key, value);
        }
    }
    public static void putBooleanIf(Bundle bundle, @Nullable String key, boolean value,
                                    boolean condition) {
        if (condition) {
            bundle.putBoolean(key, value);
        }
    }

    public static void putBundleIf(Bundle bundle, @Nullable String key,
                                   @Nullable Bundle value) {
        if (value != null) {
            bundle.putBundle(key, value);
        }
    }

    public static void putStringNonNull(Bundle bundle, @Nullable String key,
                                        @Nullable String value) {
        if (value != null) {
            bundle.putString(key, value);
        }
    }

    /**
     * The raw list is copied into a new ArrayList because putStringArrayList takes an ArrayList;
     * its elements are expected to be strings.
     */
    public static void putStringListIf(Bundle bundle, @Nullable String key,
                                        @Nullable List value) {
        if (value != null) {
            bundle.putStringArrayList(key, new ArrayList(value));
        }
    }

    public static void putIntegerIf(Bundle bundle, @Nullable String key,
                                    @Nullable Integer value) {
        // The Integer is unboxed here; this line is reached only for a non-null value.
        if (value != null) {
            bundle.putInt(key, value);
        }
    }

}
