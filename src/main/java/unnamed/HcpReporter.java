/*
 * Sends an "hcp" action through ActionReporter only when the AdFlags.hcpFlag config value is true
 * and a view is given. The action carries "1" if ViewFlags.isSet reports the view, "0" otherwise,
 * and includes the ad response.
 */
package unnamed;

import android.view.View;
import androidx.annotation.Nullable;

public final class HcpReporter {
    public final ActionReporter reporter;

    public HcpReporter(ActionReporter actionReporter) {
        this.reporter = actionReporter;
    }

    public final void reportHcp(@Nullable View view, AdResponse3 adResponse3) {
        FlagValue flagValue = AdFlags.hcpFlag;
        if (((Boolean) ConfigManager.getInstance().getValue(flagValue)).booleanValue() && view != null) {
            String str = true != ViewFlags.isSet(view) ? "0" : "1";
            EventBuilder2 builder = this.reporter.newBuilder();
            builder.put("action", "hcp");
            builder.put("hcp", str);
            builder.withResponse(adResponse3);
            builder.send();
        }
    }
}
