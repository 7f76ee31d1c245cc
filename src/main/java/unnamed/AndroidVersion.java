package unnamed;

/**
 * Reads the Android SDK version by reflection, so it also works when not running on Android.
 */
public final class AndroidVersion {

    /**
     * Static holder only; construction always throws.
     */
    public AndroidVersion() {
        throw new IllegalStateException("No instances!");
    }

    /** The current SDK_INT value or 0 if not on Android. */
    public static final int SDK_INT = readSdkInt();
    /**
     * The SDK_INT value used when not running on Android.
     */
    public static final int SDK_INT_UNUSED = 0;

    /** True if running on Android. */
    public static final boolean IS_ANDROID = SDK_INT != SDK_INT_UNUSED;

    public static int getSdkInt() {
        return SDK_INT;
    }

    public static boolean isAndroid() {
        return IS_ANDROID;
    }

    /**
     * Runs during static initialization, before IS_ANDROID is computed from SDK_INT.
     */
    public static int readSdkInt() {
        try {
            // Any failure, including the class being absent off Android, yields 0, which makes
            // IS_ANDROID false.
            return (Integer) Class.forName("android.os.Build$VERSION")
                    .getField("SDK_INT")
                    .get(null);
        } catch (Exception e) {
        }
        return SDK_INT_UNUSED;
    }
}
