/*
 * Wraps a response body in a JSON object with request, response and flags sections, and returns
 * the future that jp2.OooO00o produces for it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import org.json.JSONException;
import org.json.JSONObject;

public final class PreloadedLoader implements DataSource {
    public final String signals;

    public PreloadedLoader(PreloadConfig preloadConfig, String signals) {
        this.signals = signals;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws JSONException {
        // obj must be a String, or the cast throws ClassCastException; it becomes response.body,
        // while the signals text must parse as a JSON object and becomes request.signals.
        String body = (String) obj;
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        JSONObject jSONObject3 = new JSONObject();
        String str = this.signals;
        try {
            jSONObject3.put("headers", new JSONObject());
            jSONObject3.put("body", body);
            jSONObject2.put("base_url", "");
            jSONObject2.put("signals", new JSONObject(str));
            jSONObject.put("request", jSONObject2);
            jSONObject.put("response", jSONObject3);
            jSONObject.put("flags", new JSONObject());
        } catch (JSONException e) {
            throw new JSONException("Preloaded loader: " + String.valueOf(e.getCause()));
        }
        return jp2.OooO00o(jSONObject);
    }
}
