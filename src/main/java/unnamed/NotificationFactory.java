/*
 * Single-method interface that supplies a Notification.Builder, restricted to the library group.
 */
package unnamed;

import android.app.Notification;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface NotificationFactory {
  Notification.Builder createBuilder();
}
