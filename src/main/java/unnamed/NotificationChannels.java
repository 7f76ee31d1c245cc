/*
 * Builds a NotificationChannel from an id, a user-visible name and an importance, without
 * registering it with any manager.
 */
package unnamed;

import android.app.NotificationChannel;

public final class NotificationChannels {
    public static NotificationChannel create(String channelId, CharSequence name, int importance) {
        return new NotificationChannel(channelId, name, importance);
    }
}
