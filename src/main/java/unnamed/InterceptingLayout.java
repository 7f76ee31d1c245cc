package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import androidx.annotation.VisibleForTesting;

/** A {@link RelativeLayout} that intercepts and forwards events to a {@link TouchHandler}. */
@VisibleForTesting
public final class InterceptingLayout extends RelativeLayout {
  /** Handles the intercepted touches. */
  @VisibleForTesting
  public final TouchHandler touchHandler;

  /**
   * If true, touches seen by {@link #onInterceptTouchEvent} are not forwarded to the handler.
   */
  @VisibleForTesting
  public boolean intercepting;

  /** Constructor for programmatic instantiation. */
  public InterceptingLayout(Context context, String endpoint, String sessionId, String modelDir) {
    super(context);
    // The session and model directory are set before the view is attached, so the first
    // intercepted touch already sees them.
    touchHandler = new TouchHandler(context, endpoint);
    touchHandler.setSessionId(sessionId);
    touchHandler.setModelDir(modelDir);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // The flag only stops forwarding to the handler. Children receive the event either way,
    // because the method returns false.
    if (!intercepting) {
      touchHandler.handleTouchEvent(ev);
    }

    // Always return false to allow touch events to propagate to underlying views.
    return false;
  }
}
