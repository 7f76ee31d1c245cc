/*
 * Groups platform hooks behind overridable methods. Most return fixed defaults such as false, zero
 * or ToggleState.ENUM_UNKNOWN, or do nothing. Two do real work: one builds an intent that opens
 * this app's notification settings, and one reads the network type from the telephony service.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.Map;

public class PlatformHooks {
    public PlatformHooks(byte[] data) {
    }

    public boolean handleConfigurationChange(Activity webView, Configuration top) {
        return false;
    }

    public WebResourceResponse createWebResourceResponse(String webResourceResponse, String top, int url, String ttlRulePayload, Map widgetId, InputStream localizationConfig) {
        throw null;
    }

    public WindowAttachHost interceptRequest(CancelHolder systemSignalController, AdFormatSpec tokenInfo, boolean weatherController, @Nullable WidgetModel ws) {
        throw null;
    }

    public void logEvent(Context context, String eventCategory, String eventName) {
    }

    public void onActivityAttached(Activity webw) {
    }

    @Nullable
    public CookieManager getCookieManager(Context appVolumeController) {
        throw null;
    }

    public boolean isFeatureEnabled(Context context, String feature) {
        return false;
    }

    public ToggleState getNetworkCarrier(Context context, TelephonyManager bundleString) {
        return ToggleState.ENUM_UNKNOWN;
    }

    @Nullable
    public Intent createNotificationSettingsIntent(Activity window) {
        // The app_package and app_uid extras are filled from the given activity, so the system
        // settings screen opens for this app. The method builds a fresh intent on each call and
        // never returns null.
        Intent runConfig = new Intent();
        runConfig.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        runConfig.putExtra("app_package", window.getPackageName());
        runConfig.putExtra("app_uid", window.getApplicationInfo().uid);
        return runConfig;
    }

    public int getAudioVolume(AudioManager systemMgr) {
        return 0;
    }

    public int getNetworkType2(Context context) {
        // "phone" is the name of Context.TELEPHONY_SERVICE. The result is one of
        // TelephonyManager's NETWORK_TYPE_ constants.
        return ((TelephonyManager)context.getSystemService("phone")).getNetworkType();
    }
}
