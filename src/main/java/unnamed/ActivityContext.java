/*
 * Passes the given Activity as the context to the AdOverlayController base.
 */
package unnamed;

import android.app.Activity;

public final class ActivityContext extends AdOverlayController {
  public ActivityContext(Activity context) {
  super(context);
  }
}
