/*
 * Detects playback that stops advancing. While the host connection is playing, each poll snapshots
 * the period uid and three player values. If the snapshot matches the stored one for at least
 * intervalMillis, it reports a StallEvent. Any change stores the new snapshot with the current
 * elapsed time and re-arms message 2 on the host registration after intervalMillis. When playback
 * is not active, pending message 2 is removed and the snapshot is dropped.
 */
package unnamed;

import android.os.SystemClock;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class SignalThrottler {

    public final SessionController host;
    public final int intervalMillis;
    public boolean hasLast;
    @Nullable
    public Object lastValue;
    public long lastTimeMillis;
    public int lastSlot;
    public int lastCount;
    public long lastOffset;

    public SignalThrottler(SessionController host, int interval) {
        this.host = (SessionController) Objects.requireNonNull(host);
        this.intervalMillis = interval;
    }

    public final void poll() {
        if (!this.host.getConnection().isPlaying()) {
            // Message 2 is removed only when a snapshot was held, since one is pending only then.
            if (this.hasLast) {
                this.host.getRegistration().removeMessages(2);
            }
            this.hasLast = false;
        } else {
            StreamTimeline streamTimeline = this.host.getConnection().getCurrentFormat();
            // An empty timeline gives a null uid, and Objects.equals below still treats two nulls
            // as the same snapshot.
            Object obj = streamTimeline.isEmpty() ? null : streamTimeline.getUidOfPeriod(this.host.getConnection().getVideoHeight());
            MediaPlayerApi player = this.host.getConnection();
            MediaPlayerApi player2 = this.host.getConnection();
            MediaPlayerApi player3 = this.host.getConnection();
            int slot = player.getVideoScalingMode();
            int count = player2.getAudioStreamType();
            long offset = player3.getCurrentPosition();
            if (obj != null && slot == -1) {
                streamTimeline.getPeriodByUid(obj, this.host.getDispatcher());
                offset -= Logging.toMillis(0L);
                slot = -1;
            }
            long currentTimeMillis = SystemClock.elapsedRealtime();
            // Example with intervalMillis 1000: a snapshot stored at 5000 and unchanged at 5600
            // reports nothing. Unchanged at 6000 it reports, and it keeps reporting on each later
            // poll, because lastTimeMillis is not reset by a report.
            if (this.hasLast && Objects.equals(obj, this.lastValue) && slot == this.lastSlot && count == this.lastCount && offset == this.lastOffset) {
                if (currentTimeMillis - this.lastTimeMillis >= (long) this.intervalMillis) {
                    this.host.getMessageHandler().report(new StallEvent(2, this.intervalMillis));
                }
            } else {
                this.hasLast = true;
                this.lastTimeMillis = currentTimeMillis;
                this.lastValue = obj;
                this.lastSlot = slot;
                this.lastCount = count;
                this.lastOffset = offset;
                // Removing before sending leaves this call's message as the only pending message 2
                // it sent.
                this.host.getRegistration().removeMessages(2);
                this.host.getRegistration().sendEmptyMessageDelayed(2, this.intervalMillis);
            }
        }
    }
}
