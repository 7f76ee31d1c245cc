/*
 * Puts the stored ID into the JSON object passed to onResult, logging a JSONException instead of
 * throwing it.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Result handler that adds the Ad ID to a JSON object. */
public final class AdIdJsonWriter implements ResultHandler3 {
    public final String adId;

    public AdIdJsonWriter(final String adId) {
        this.adId = adId;
    }

    @Override
    public final void onResult(final Object result) {
        // A result that isn't a JSONObject throws ClassCastException here, and the catch below
        // doesn't cover that.
        JSONObject jsonObject = (JSONObject) result;
        try {
            jsonObject.put("", adId);
        } catch (final JSONException e) {
            AdLogger.logVerboseWithError("Failed putting Ad ID.", e);
        }
    }
}
