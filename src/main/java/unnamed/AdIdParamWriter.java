/*
 * Writes the limit-ad-tracking flag into a Bundle under key "adid_p", as "1" when the flag is true
 * and "0" when it is false.
 */
package unnamed;

import android.os.Bundle;

public final class AdIdParamWriter implements ParamConsumer {
    public final boolean limitAdTracking;

    public AdIdParamWriter(boolean limitAdTracking) {
        this.limitAdTracking = limitAdTracking;
    }

    @Override
    public final void accept(Object obj) {
        boolean b = this.limitAdTracking;
        ((Bundle) obj).putString("adid_p", true != b ? "0" : "1");
    }
}
