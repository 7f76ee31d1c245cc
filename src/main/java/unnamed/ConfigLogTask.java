/*
 * Reports the ad settings' debug signals as a string, along with the client version and the ad
 * unit id, through the shared reporter.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ConfigLogTask implements AdClickListener {

    public final Context context;
    public final VersionInfoParcel versionInfo;
    public final AdResponse3 settings;
    public final AdRequestConfig5 config;

    public ConfigLogTask(
            final Context context,
            final VersionInfoParcel versionInfo,
            final AdResponse3 settings,
            final AdRequestConfig5 config) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.settings = settings;
        this.config = config;
    }

    @Override
    public final void logConfig() {
        // debugSignals is read at each call, so later changes to settings show up; a null map
        // makes toString throw NullPointerException.
        final var map = settings.debugSignals;
        AdServices.getReporter().report(context, versionInfo.afmaVersion, map.toString(), config.adUnitId);
    }
}
