/*
 * A Runnable that, on each run, reports a "surfaceCreated" event with no arguments to the
 * VideoPlayerView it was built with.
 */
package unnamed;

import java.util.Objects;

public final class SurfaceCreatedNotifier implements Runnable {
   @Override
   public final void run() {
      this.listener.notifyEvent("surfaceCreated", new String[0]);
   }
   public SurfaceCreatedNotifier(VideoPlayerView wrapper) {
      // Null is rejected at construction, so run() never reaches a null listener.
      Objects.requireNonNull(wrapper);
      this.listener = wrapper;
   }

   public final VideoPlayerView listener;
}
