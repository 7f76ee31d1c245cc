/*
 * Abstract display listener that keeps a Choreographer, a DisplayManager and two frame timestamps.
 * It ignores display added and removed events. Subclasses must supply onDisplayChanged.
 * registerListener attaches it through a handler from Logging.createHandler(null).
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class DisplayRefreshListener implements DisplayManager.DisplayListener {

  public static final int DEFAULT_VALUE = 0;

  public final Choreographer choreographer;

  public final DisplayManager displayManager;

  /**
   * Volatile, so a write on one thread is seen by readers on other threads without locking. Both
   * timestamps start at Long.MIN_VALUE + 1 until they are first written.
   */
  public volatile long lastFrameTimeNanos;

  public volatile long lastRefreshNanos;

  public DisplayRefreshListener(Choreographer choreographer, DisplayManager displayManager, byte[] marker) {
    this.choreographer = choreographer;
    this.displayManager = displayManager;
    lastFrameTimeNanos = -9223372036854775807L;
    lastRefreshNanos = -9223372036854775807L;
  }

  @Callback6
  public void registerListener() {
    displayManager.registerDisplayListener(this, Logging.createHandler(null));
  }

  @Override
  public final void onDisplayRemoved(int displayId) {}

  @Callback6
  public void scheduleFrame() {
    throw null;
  }

  @Override
  public final void onDisplayAdded(int displayId) {}
}
