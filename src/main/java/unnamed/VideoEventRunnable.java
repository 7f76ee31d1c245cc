package unnamed;

import org.json.JSONObject;

/**
 * Dispatches an "onVideoEvent" with the given payload to a listener.
 */
public final class VideoEventRunnable implements Runnable {
  public final CancelHolder listener;
  public final JSONObject event;

  public VideoEventRunnable(CancelHolder listener, JSONObject event) {
    this.listener = listener;
    this.event = event;
  }

  @Override
  public final void run() {
    // Reads the static field so its owner class is initialized.
    SharedState state = VideoEventHost.sharedState;
    listener.dispatchEvent("onVideoEvent", event);
  }
}
