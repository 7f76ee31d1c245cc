/*
 * Read-only view over an AdResponse3 that maps four getters straight to its fields. The other
 * getters return fixed values: null extras, debug mode off and an empty label.
 */
package unnamed;

import org.json.JSONObject;

public class ConfigReader {

    public final AdResponse3 settings;

    public ConfigReader(AdResponse3 settings) {
        this.settings = settings;
    }

    /**
     * Always null, so callers must handle missing extras.
     */
    public JSONObject getExtras() {
        return null;
    }

    public boolean isDebugMode() {
        return false;
    }

    public boolean isMuted() {
        return settings.allowPubOwnedAdView;
    }

    public boolean isLocked() {
        return settings.enableOmid;
    }

    public String getLabel() {
        return "";
    }

    public boolean isHidden() {
        return settings.allowPubRenderedAttribution;
    }

    public OmidSettings getRenderer() {
        return settings.omidSettings;
    }
}
