/*
 * Adds a stored JSON object under the "cache_state" key of each JSON result passed in. A put
 * failure is only logged, so the result is left unchanged.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheStateInjector implements ResultHandler3 {

    public final JSONObject cacheState;

    public CacheStateInjector(JSONObject jSONObject) {
        this.cacheState = jSONObject;
    }

    @Override
    public final void onResult(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            jSONObject.put("cache_state", this.cacheState);
        } catch (JSONException e) {
            AdsLog.logVerbose("Unable to get cache_state");
        }
    }
}
