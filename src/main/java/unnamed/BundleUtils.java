package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BundleUtils {

    public static Bundle getBundleOrNew(Bundle bundle, String key) {
        Bundle nested = bundle.getBundle(key);
        return nested != null ? nested : new Bundle();
    }
    public static void putStringIf(Bundle bundle, @Nullable4 String key,
                                   @Nullable4 String value, boolean condition) {
        if (condition && value != null) {
            bundle.putString(key, value);
        }
    }

    public static void putIntIf(Bundle bundle, @Nullable4 String key, int value,
                                boolean condition) {
        if (condition) {
            bundle.putInt(key, value);
        }
    }
    public static void putBooleanIf(Bundle bundle, @Nullable4 String key, boolean value,
                                    boolean condition) {
        if (condition) {
            bundle.putBoolean(key, value);
        }
    }

    public static void putBundleIf(Bundle bundle, @Nullable4 String key,
                                   @Nullable4 Bundle value) {
        if (value != null) {
            bundle.putBundle(key, value);
        }
    }

    public static void putStringNonNull(Bundle bundle, @Nullable4 String key,
                                        @Nullable4 String value) {
        if (value != null) {
            bundle.putString(key, value);
        }
    }

    public static void putStringListIf(Bundle bundle, @Nullable4 String key,
                                        @Nullable4 List value) {
        if (value != null) {
            bundle.putStringArrayList(key, new ArrayList(value));
        }
    }

    public static void putIntegerIf(Bundle bundle, @Nullable4 String key,
                                    @Nullable4 Integer value) {
        if (value != null) {
            bundle.putInt(key, value);
        }
    }

}
