/*
 * Result handler that writes the stored id as "adsid" inside the "pii" object of the given JSON,
 * using JsonUtils to get or create that nested object.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsIdJsonWriter implements ResultHandler3 {

    public final String adsId;

    public AdsIdJsonWriter(String adsId) {
        this.adsId = adsId;
    }

    @Override
    public final void onResult(Object result) {
        // The result must be a JSONObject; any other type throws ClassCastException.
        JSONObject json = (JSONObject)result;

        try {
            String id = this.adsId;
            // A null or empty id leaves the JSON unchanged.
            if (!TextUtils.isEmpty(id)) {
                JsonUtils.getOrCreateJsonObject(json, "pii").put("adsid", id);
            }
        } catch (JSONException e) {
            int logLevel = AdsLog.NONE;
            Logger2.logWithError("Failed putting trustless token.", e);
        }

    }
}
