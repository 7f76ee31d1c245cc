/*
 * Contract for building signal strings from a context and app id, optionally tied to a view and
 * activity, recording touch events against signals, and generating click URLs from a base URL.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface ClickUrlGenerator {
  String getSignals(Context context, String appId);

  String generateSignalsWithView(
          Context context, String appId, View view, Activity activity);

  void recordTouchEvent(String signals, MotionEvent motionEvent) throws StatusException;

  String generateClickUrl(
          Context context,
          String appId,
          String baseUrl,
          View view,
          Activity activity);

}
