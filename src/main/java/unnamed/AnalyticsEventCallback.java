/*
 * Callback contract that delivers an event's origin, name, parameter Bundle and timestamp in
 * milliseconds.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventCallback {
  @Experimental
  void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
