package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * Class containing static helper methods for managing notifications.
 */
@SuppressLint("InlinedApi")
public final class Notifications {

  /**
   * Notification channel importance levels, as defined by {@link NotificationManager}.
   */
  public static final int UNSPECIFIED = NotificationManager.IMPORTANCE_UNSPECIFIED;
  public static final int NONE = NotificationManager.IMPORTANCE_NONE;
  public static final int MIN = NotificationManager.IMPORTANCE_MIN;
  public static final int LOW = NotificationManager.IMPORTANCE_LOW;
  public static final int DEFAULT = NotificationManager.IMPORTANCE_DEFAULT;
  public static final int HIGH = NotificationManager.IMPORTANCE_HIGH;

  @Retention(RetentionPolicy.SOURCE)
  @Documented
  public @interface Importance {}

  /**
   * Creates the notification channel specified using IDs specified by channelId and
   * labelTextId. This method is a no-op if the current Android version is not API 26 and higher.
   */
  public static void createChannel(
      Context context, String channelId, @StringRes int labelTextId, @Importance int importance) {
    if (GmsVersion.VERSION_SDK_INT >= 26) {
      NotificationManager notificationManager =
          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      Channels.ensureApi();
      notificationManager.createNotificationChannel(
          NotificationChannels.create(
              channelId, context.getString(labelTextId), importance));
    }
  }

  /**
   * Posts a notification to the Notification Manager. If notification is null, manager cancels.
   *
   * @param context The context that is used to call the notification manager
   * @param id a unique integer ID for the notification
   * @param notification the actual notification
   */
  public static void postNotification(Context context, int id, @Nullable Notification notification) {
    NotificationManager manager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (notification != null) {
      manager.notify(id, notification);
    } else {
      manager.cancel(id);
    }
  }
}
