/*
 * Holds one global boolean flag in a static field, with a setter and a getter.
 */
package unnamed;

@Deprecated
public class FeatureFlags2 {
    public static boolean enabled;

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
