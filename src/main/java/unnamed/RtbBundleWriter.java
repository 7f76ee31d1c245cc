/*
 * Result handler that adds RTB data to a Bundle. The rtb string is always written. The cld status
 * is written only when the REPORT_CLD_STATUS flag is on and the string is non-empty. The adapter
 * status bundle is written only when it holds entries.
 */
package unnamed;

import android.os.Bundle;

public final class RtbBundleWriter implements ResultHandler3 {
    public final String rtbString;
    public final String cldStatus;
    public final Bundle adapterInitStatus;

    public RtbBundleWriter(String str, Bundle bundle, String str2) {
        this.rtbString = str;
        this.adapterInitStatus = bundle;
        this.cldStatus = str2;
    }

    @Override
    public final void onResult(Object obj) {
        Bundle bundle = (Bundle) obj;
        bundle.putString("rtb", this.rtbString);
        // cldStatus and adapterInitStatus must both be non-null, since each is dereferenced here.
        if (((Boolean) FlagRegistry.getInstance().getValue(AdFlags.REPORT_CLD_STATUS)).booleanValue() && !this.cldStatus.isEmpty()) {
            bundle.putString("cld_status", this.cldStatus);
        }
        if (!this.adapterInitStatus.isEmpty()) {
            bundle.putBundle("adapter_initialization_status", this.adapterInitStatus);
        }
    }
}
