/*
 * Decides when to raise message 3 for a SessionController by comparing the current position with
 * an end point read from the player. When playing at or past that end, the first call records the
 * period uid, scalingMode and streamType and schedules message 3 after delayMs. Later calls with
 * the same state send a SessionMessage directly once delayMs has passed. Before the end, refresh
 * reschedules message 3 for the remaining time scaled by speed.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;
import androidx.annotation.Nullable;

public final class RetryThrottle {
  public final SessionController host;
  public final int delayMs;
  public boolean pending = false;

  @Nullable public Object lastValue;
  public int lastWindow;
  public int lastPosition;
  public long lastTimeMs;

  public RetryThrottle(SessionController sessionController, int delayMs) {
    this.host = Objects.requireNonNull(sessionController);
    this.delayMs = delayMs;
  }

  public final void refresh() {
    SessionController controller = this.host;
    MediaTimeline format = controller.getConnection().getCurrentFormat();
    Object periodUid = format.isEmpty() ? null : format.getUidOfPeriod(controller.getConnection().getVideoHeight());
    PlayerConnection connection = controller.getConnection();
    int scalingMode = connection.getVideoScalingMode();
    int streamType = this.host.getConnection().getAudioStreamType();
    long mediaStart = this.host.getConnection().getCurrentPosition();
    // -9223372036854775807L marks an unset time
    long position = -9223372036854775807L;
    // With a period and scalingMode -1, the end comes from the dispatcher's positionMs. With
    // scalingMode set, it is the connection's duration. Otherwise it stays unset.
    if (periodUid != null && scalingMode == -1) {
      format.getPeriodByUid(periodUid, controller.getDispatcher());
      mediaStart -= EglStrings.usToMs(0L);
      scalingMode = -1;
      position = EglStrings.usToMs(controller.getDispatcher().positionMs);
    } else if (scalingMode != -1) {
      position = connection.getDuration();
    }

    boolean playing = connection.isPlaying();
    if (playing && position != -9223372036854775807L && mediaStart >= position) {
      long now = SystemClock.elapsedRealtime();
      // A change in period uid, scalingMode or streamType restarts the wait from now.
      if (!this.pending
          || !Objects.equals(periodUid, this.lastValue)
          || scalingMode != this.lastWindow
          || streamType != this.lastPosition) {
        this.pending = true;
        this.lastTimeMs = now;
        this.lastValue = periodUid;
        this.lastWindow = scalingMode;
        this.lastPosition = streamType;
        controller.getRegistration().cancel(3);
        controller.getRegistration().schedule(3, this.delayMs);
        return;
      }
      long elapsedMs = now - this.lastTimeMs;
      int threshold = this.delayMs;
      if (elapsedMs >= threshold) {
        controller.getMessageHandler().sendMessage(new SessionMessage(3, threshold));
      }
      return;
    }

    controller.getRegistration().cancel(3);
    if (playing && position != -9223372036854775807L) {
      float speedDiff = connection.getPlaybackParameters().speed;
      long diff = position - mediaStart;
      // Example: an end of 10000, a position of 4000 and a speed of 2.0 give ceil(6000 / 2.0) =
      // 3000 ms.
      int timeMs = (int) Math.ceil(diff / speedDiff);
      controller.getRegistration().schedule(3, timeMs);
    }

    this.pending = false;
  }
}
