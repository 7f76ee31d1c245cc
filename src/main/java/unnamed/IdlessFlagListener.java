/*
 * Reacts to a map of flag values by reading its "gad_idless" entry, storing it as the idless
 * setting and applying idless mode to the context when the value is true.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class IdlessFlagListener implements MapConsumer {
    public final Context context;
    public final AdSettings settings;

    public IdlessFlagListener(Context context) {
        this.context = context;
        // The settings object is looked up once at construction and reused for every accept call.
        this.settings = AdServices.getSdkState().getSettings();
    }

    @Override
    public final void accept(Map map) {
        if (!map.isEmpty()) {
            String idless = (String) map.get("gad_idless");
            if (idless != null) {
                // Boolean.parseBoolean returns true only for "true", ignoring case; any other
                // string stores false and skips IdlessMode.
                boolean idlessValue = Boolean.parseBoolean(idless);
                this.settings.setIdless(idlessValue);
                if (idlessValue) {
                    IdlessMode.apply(this.context);
                }
            }
        }
    }
}
