/*
 * Static fallbacks for load-control callbacks, each taking the controller as its first argument.
 * shouldContinuePreloading logs a message and returns false. onPrepared, onTracksSelected,
 * onStopped, onReleased, retainBackBufferFromKeyframe and getBackBufferDurationUs each throw
 * IllegalStateException naming the method, so a controller that relies on them fails at the first
 * such call.
 */
package unnamed;

public final class LoadControlDefaults {
    public static boolean shouldContinuePreloading(LoadController controller, LogSessionHolder2 logSessionHolder2, MediaTimeline mediaTimeline, FirstPart firstPart, long time) {
        // The log line is written on every call, and the answer is false whatever the arguments.
        Log2.log("LoadControl", "shouldContinuePreloading needs to be implemented when playlist preloading is enabled");
        return false;
    }

    public static void onPrepared(LoadController controller, LogSessionHolder2 logSessionHolder2) {
        throw new IllegalStateException("onPrepared not implemented");
    }

    public static void onTracksSelected(LoadController controller, LoadParameters parameters, TrackGroupArray2 trackGroupArray2, TrackSelection[] trackSelectionArr) {
        throw new IllegalStateException("onTracksSelected not implemented");
    }

    public static void onStopped(LoadController controller, LogSessionHolder2 logSessionHolder2) {
        throw new IllegalStateException("onStopped not implemented");
    }

    public static void onReleased(LoadController controller, LogSessionHolder2 logSessionHolder2) {
        throw new IllegalStateException("onReleased not implemented");
    }

    public static boolean retainBackBufferFromKeyframe(LoadController controller, LogSessionHolder2 logSessionHolder2) {
        throw new IllegalStateException("retainBackBufferFromKeyframe not implemented");
    }

    public static long getBackBufferDurationUs(LoadController controller, LogSessionHolder2 logSessionHolder2) {
        throw new IllegalStateException("getBackBufferDurationUs not implemented");
    }

    public static boolean canReuse(LoadController controller, LoadParameters parameters) {
        long position = parameters.position;
        throw null;
    }

    public static boolean shouldKeepFormat(LoadController controller, LoadParameters parameters) {
        MediaTimeline timeline = parameters.timeline;
        throw null;
    }
}
