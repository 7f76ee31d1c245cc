package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;

/**
 * Records the frame time and the interval between the expected presentation times of the first two
 * frame timelines of each vsync.
 */
@ApiLevel(33)
public final class VsyncDisplayObserver extends DisplayRefreshListener
    implements Choreographer.VsyncCallback {

  public final Handler handler = MediaUtil.createHandler(null);

  public VsyncDisplayObserver(
      Choreographer choreographer, DisplayManager displayManager, byte[] extra) {
    super(choreographer, displayManager, null);
  }

  @Override
  public final void registerListener() {
    super.registerListener();
    choreographer.postVsyncCallback(this);
  }

  @Override
  public final void scheduleFrame() {
    displayManager.unregisterDisplayListener(this);
    handler.removeCallbacksAndMessages(null);
    choreographer.removeVsyncCallback(this);

    // The values are unknown until the next vsync.
    lastFrameTimeNanos = -9223372036854775807L;
    lastRefreshNanos = -9223372036854775807L;
  }

  @Override
  public final void onDisplayChanged(int displayId) {
    if (displayId == 0) {
      choreographer.postVsyncCallback(this);
    }
  }

  @Override
  public final void onVsync(Choreographer.FrameData vsyncFrameData) {
    lastFrameTimeNanos = vsyncFrameData.getFrameTimeNanos();
    Choreographer.FrameTimeline[] frameTimelines = vsyncFrameData.getFrameTimelines();
    if (frameTimelines.length >= 2) {
      long refreshNanos =
          frameTimelines[1].getExpectedPresentationTimeNanos()
              - frameTimelines[0].getExpectedPresentationTimeNanos();

      // A zero interval is treated as unknown.
      lastRefreshNanos = refreshNanos != 0 ? refreshNanos : -9223372036854775807L;
    } else {
      lastRefreshNanos = -9223372036854775807L;
    }
    handler.postDelayed(new VsyncRefreshTask(this), 500L);
  }
}
