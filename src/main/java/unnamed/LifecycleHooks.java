/*
 * Static hooks for create, start, stop and error events of an AdEventListener6; every body is
 * empty, so calls do nothing.
 */
package unnamed;

public final class LifecycleHooks {
    public static void onCreate(AdEventListener6 adListener) {
    }

    public static void onStart(AdEventListener6 adListener) {
    }

    public static void onStop(AdEventListener6 adListener) {
    }

    public static void onEvent(AdEventListener6 adListener, AdError error) {
    }
}
