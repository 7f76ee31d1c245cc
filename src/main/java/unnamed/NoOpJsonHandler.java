/*
 * Casts the result to JSONObject and discards it; any other type throws ClassCastException.
 */
package unnamed;

import org.json.JSONObject;

public final class NoOpJsonHandler implements ResultHandler3 {
    public static final NoOpJsonHandler INSTANCE = new NoOpJsonHandler();

    @Override
    public final void onResult(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;

    }
}
