/*
 * Result callback that writes its two stored strings into the "pii" object of a JSONObject result,
 * creating that object when needed.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PiiJsonWriter implements ResultHandler3 {
    public final String doritosValue;
    public final String doritosV2Value;
    public PiiJsonWriter(String doritosValue, String doritosV2Value){this.doritosValue = doritosValue;this.doritosV2Value = doritosV2Value;}

    @Override
    public final void onResult(Object o){
        JSONObject json = (JSONObject)o;

        try{
            JSONObject pii = JsonUtils.getOrCreateJsonObject(json, "pii");
            pii.put("doritos", this.doritosValue);
            pii.put("doritos_v2", this.doritosV2Value);
        }catch(JSONException e){
            AdsLog.logVerbose("Failed putting doritos string.");
        }
    }
}
