/*
 * Fixed-result session helpers: apply does nothing, lookup always returns null, and isEnabled
 * always returns true.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class SessionUtils {

  public static void apply(Session session, MediaDescriptor descriptor) {}

  @Nullable
  public static MediaTimeline lookup(Session session) {
    return null;
  }

  public static boolean isEnabled(Session session) {
    return true;
  }
}
