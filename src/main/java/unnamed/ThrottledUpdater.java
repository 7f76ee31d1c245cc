/*
 * Watches a snapshot of player readings taken on each update call. While the gating readings
 * match, an unchanged snapshot leads to an UpdateMessage once intervalMillis have passed since it
 * last changed. A changed snapshot is stored and message 1 is rescheduled. When the gate fails,
 * the scheduled message is cancelled and pending is cleared.
 */
package unnamed;

import android.os.SystemClock;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Tracks the playback state and sends an update message once it has stayed the same for at least
 * <code>intervalMillis</code>.
 */
public final class ThrottledUpdater {

    public final SessionController controller;
    public final int intervalMillis;
    public boolean pending;
    public long lastCheckTime;
    @Nullable
    public Object lastValue;
    public int lastIndex;
    public int lastOffset;
    public long lastPosition;
    public long lastBytes;

    public ThrottledUpdater(SessionController controller, int intervalMillis) {
        this.controller = Objects.requireNonNull(controller);
        this.intervalMillis = intervalMillis;
    }

    public void update() {
        SessionController controller = this.controller;

        // Video width 2, loading and audio session 0 must all hold. Otherwise message 1 is
        // withdrawn and the next matching call records a fresh snapshot.
        if (controller.getConnection().getVideoWidth() != 2
                || !controller.getConnection().isLoading()
                || controller.getConnection().getAudioSessionId() != 0) {
            if (pending) {
                controller.getRegistration().cancel(1);
            }

            pending = false;
            return;
        }

        MediaTimeline timeline = controller.getConnection().getCurrentFormat();
        // An empty timeline gives a null id, which Objects.equals treats as equal only to another
        // null.
        Object id = timeline.isEmpty() ? null : timeline
                .getUidOfPeriod(controller.getConnection().getVideoHeight());

        MediaPlayerApi connection = controller.getConnection();
        MediaPlayerApi player = controller.getConnection();
        MediaPlayerApi window = controller.getConnection();
        MediaPlayerApi period = controller.getConnection();
        int repeatMode = connection.getVideoScalingMode();
        int shuffleMode = player.getAudioStreamType();
        long bufferedPosition = window.getTotalBufferedDuration();
        long sessionPosition = bufferedPosition - period.getCurrentPosition();
        MediaPlayerApi current = controller.getConnection();
        // Both differences are clamped at zero. With buffered duration 5000 and position 7000,
        // playbackPosition is 0, and a buffered position of 3000 then gives playbackBuffered 3000.
        long playbackPosition = Math.max(0L, sessionPosition);
        long playbackBuffered = Math.max(0L, current.getBufferedPosition() - playbackPosition);

        if (id != null && repeatMode == -1) {
            timeline.getPeriodByUid(id, controller.getDispatcher());

            bufferedPosition -= Logging.toMillis(0L);
            repeatMode = -1;
        }

        long elapsedTime = SystemClock.elapsedRealtime();

        // unchanged state: send an update once the interval has passed
        if (pending
                && Objects.equals(id, lastValue)
                && repeatMode == lastIndex
                && shuffleMode == lastOffset
                && bufferedPosition == lastPosition
                && playbackBuffered == lastBytes
        ) {
            // lastCheckTime is not moved here. With an interval of 1000 and a change at 5000, a
            // call at 5200 sends nothing, while calls at 6000 and 6100 both send.
            if ((elapsedTime - lastCheckTime) >= intervalMillis) {
                controller.getMessageHandler()
                        .send(new UpdateMessage(
                                1,
                                intervalMillis
                        ));
            }

            return;
        }

        // The time and every compared value are stored, and message 1 is cancelled and then
        // scheduled intervalMillis from now.
        pending = true;

        lastCheckTime = elapsedTime;
        lastValue = id;
        lastIndex = repeatMode;
        lastOffset = shuffleMode;
        lastPosition = bufferedPosition;
        lastBytes = playbackBuffered;

        controller.getRegistration().cancel(1);
        controller.getRegistration().schedule(1, intervalMillis);
    }
}
