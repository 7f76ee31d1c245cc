/*
 * API 26 implementation of the platform helper: it registers and inspects the fixed offline
 * notification channel, builds an intent to the app's notification settings, constructs ad view
 * hosts and reports whether mobile data is on. The channel methods rely on the NotificationChannel
 * API, which exists from API 26, matching the target annotation.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import androidx.annotation.Nullable;

@TargetApi(26)
public class OfflineNotificationHelper extends ApiLevelHelper {
    @Override
    public final void createNotificationChannel2(Context context, String channelId, String name) {
        Channels2.ensureSupported();
        // The channel importance comes from a config value, not a constant.
        Integer notificationPriority = (Integer) ConfigManager.getInstance().get(AdFlags.OFFLINE_NOTIFICATION_IMPORTANCE);
        NotificationChannel notificationChannel = NotificationChannels.create("offline_notification_channel", "AdMob Offline Notifications", notificationPriority);
        notificationChannel.setShowBadge(false);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    @Override
    public final boolean isChannelBlocked(Context context, String channelId) {
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        NotificationChannel channel = notificationManager.getNotificationChannel("offline_notification_channel");
        if (channel == null) {
            return false;
        }
        // Importance 0 is NotificationManager.IMPORTANCE_NONE, meaning the channel is switched
        // off; a channel that does not exist yet counts as not blocked.
        return channel.getImportance() == 0;
    }

    @Override
    @Nullable
    public final Intent createSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        // Opens the system notification settings page for the app named by the package extra.
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        return intent;
    }

    @Override
    public final WindowAttachHost createAdView(CancelHolder getInfo, AdFormatSpec adSize, boolean preload, @Nullable WidgetModel offlineAdConfig) {
        return new AdViewHost(getInfo, adSize, preload, offlineAdConfig);
    }

    @Override
    public final ToggleState getDataConnectionState(Context context, TelephonyManager telephonyManager) {
        ServiceLocator.ensureInitialized();
        // The permission is checked first, so isDataEnabled is called only when
        // ACCESS_NETWORK_STATE is granted; otherwise the state is reported as false.
        if (AdUtil.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE") && telephonyManager.isDataEnabled()) {
            return ToggleState.ENUM_TRUE;
        }
        return ToggleState.ENUM_FALSE;
    }
}
