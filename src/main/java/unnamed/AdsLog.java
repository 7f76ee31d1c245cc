/*
 * Writes verbose messages to the Android log under the tag "Ads", but only when the inherited
 * verbose-level check and the feature flag both pass; long messages are split by splitter, and
 * every piece after the first uses the tag "Ads-cont".
 */
package unnamed;

import android.util.Log;

/** An internal log that wraps {@link Log}. */
public final class AdsLog extends AdLog {

  public static final int NONE = 0;

  public static void logVerbose(String s) {
    if (isLoggable()) {
      // Messages over 4000 characters are logged in parts.
      if (s != null && s.length() > 4000) {
        boolean firstOne = true;
        for (String line : splitter.split(s)) {
          if (firstOne) {
            Log.v("Ads", line);
          } else {
            Log.v("Ads-cont", line);
          }
          // This is cleared after the first piece, so every later piece goes to the continuation
          // tag.
          firstOne = false;
        }
      } else {
        Log.v("Ads", s);
      }
    }
  }

  public static void logVerboseWithError(String s, Throwable e) {
    if (isLoggable()) {
      Log.v("Ads", s, e);
    }
  }

  public static boolean isLoggable() {
    return isLoggable(Log.VERBOSE)
        && (Boolean) FeatureFlags4.instance.getValue();
  }
}
