/*
 * Progress listener tied to one AdPlaybackController and one FrameSpec, forwarding playback events
 * to the event listener of the PlayerHolder's player. Progress, start, cancel and finish act only
 * while this instance equals the controller's active listener, so events from a replaced listener
 * are dropped. Stop always decrements the shared active count and reports the frame size whenever
 * a callback exists. The controller's callback is cast to PlayerHolder and must be one.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PlaybackListener implements ProgressListener {
    public final AdPlaybackController controller;
    public final FrameSpec frameSpec;

    public PlaybackListener(AdPlaybackController controller, FrameSpec frameSpec, byte[] bs) {
        // A null controller fails here at construction rather than at the first event.
        Objects.requireNonNull(controller);
        this.controller = controller;
        this.frameSpec = frameSpec;
    }

    @Override
    public final void onProgress(long j) {
        AdPlaybackController controller = this.controller;
        // Comparing with the controller's active listener drops events from a listener that has
        // been replaced.
        if (equals(controller.getActiveListener()) && controller.getCallback() != null) {
            AdPlayer player = ((PlayerHolder) controller.getCallback()).player;
            // The player is marked active before it receives the position j.
            player.setActive(true);
            player.getEventListener().onPosition(j);
        }
    }

    @Override
    public final void onStart() {
        AdPlaybackController controller = this.controller;
        // Start is reported only while the controller still has a start pending, and only if the
        // player has a start callback.
        if (equals(controller.getActiveListener()) && controller.getCallback() != null && controller.isStartPending()) {
            TaskCallback callback = AdPlayer.getStartCallback(((PlayerHolder) controller.getCallback()).player);
            if (callback != null) {
                callback.onStarted();
            }
        }
    }

    @Override
    public final void onStop() {
        // The shared active count drops on every stop, even when this listener is no longer active
        // or no callback exists.
        AdPlaybackController.getActiveCount().getAndDecrement();
        AdPlaybackController controller = this.controller;
        if (controller.getCallback() != null) {
            FrameSpec frameSpec = this.frameSpec;
            // The stop event carries the frame width, height, depth and stride, with both boolean
            // flags false.
            DecoderInitInfo decoderInitInfo = new DecoderInitInfo(frameSpec.width, frameSpec.height, frameSpec.depth, false, false, frameSpec.stride);
            ((PlayerHolder) controller.getCallback()).player.getEventListener().onStopped(decoderInitInfo);
        }
    }

    @Override
    public final void onCancel() {
        AdPlaybackController controller = this.controller;
        if (!equals(controller.getActiveListener())) {
            return;
        }
        // Cancel only sets the controller's flag; nothing is sent to the player.
        controller.setCanceled(true);
    }

    @Override
    public final void onFinish() {
        AdPlaybackController controller = this.controller;
        if (equals(controller.getActiveListener()) && controller.getCallback() != null) {
            long duration;
            // A rate of -1 skips the computation, and the fixed constant below is used as the
            // duration instead.
            if (controller.getTrackInfo().getRate() != -1) {
                // Example: a total of 300 at rate 30 gives 10 units, which TimeUtils.scale then
                // converts using the time source's scale.
                long units = controller.getTrackInfo().getStats().total / controller.getTrackInfo().getRate();
                TimeSource timeSource = controller.getTimeSource();
                // getClass here only forces a NullPointerException if the time source is null.
                timeSource.getClass();
                duration = TimeUtils.scale(units, timeSource.getScale());
            } else {
                duration = -9223372036854775807L;
            }
            long startTime = controller.getStartTime();
            // Milliseconds of elapsedRealtime since the controller's start time, reported next to
            // the computed duration.
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            PlaybackCallback callback = controller.getCallback();
            int total = controller.getTrackInfo().getStats().total;
            ((PlayerHolder) callback).player.getEventListener().onFinished(total, TimeUtils.toMillis(duration), elapsed);
        }
    }
}
