/*
 * On a lifecycle event, sends the context, the afmaVersion string, the debug signals as JSON text
 * and the ad unit id to the reporter returned by AdServices.getReporter().
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONObject;

public final class VersionInfoReporter implements Lifecycle {
    public final Context context;
    public final VersionInfoParcel versionInfo;
    public final AdConfiguration adConfiguration;
    public final AdConfigParcel adConfigParcel;

    public VersionInfoReporter(Context context, VersionInfoParcel versionInfoParcel, AdConfiguration adConfiguration, AdConfigParcel adConfigParcel) {
        this.context = context;
        this.versionInfo = versionInfoParcel;
        this.adConfiguration = adConfiguration;
        this.adConfigParcel = adConfigParcel;
    }

    @Override // unnamed.Lifecycle
    public final void onEvent() {
        AdConfigParcel adConfigParcel = this.adConfigParcel;
        JSONObject jSONObject = this.adConfiguration.debugSignals;
        Reporter reporter = AdServices.getReporter();
        Context context = this.context;
        String str = this.versionInfo.afmaVersion;
        String jSONObject2 = jSONObject.toString();
        String str2 = adConfigParcel.adUnitId;
        reporter.report(context, str, jSONObject2, str2);
    }
}
