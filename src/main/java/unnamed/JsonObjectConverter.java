/*
 * Converts between JSONObject values and themselves, so this converter applies to objects that are
 * already JSON.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectConverter implements JsonConverter2 {
  @Override
  public final JSONObject toJson(Object object) throws JSONException {
    // An argument that is not a JSONObject fails here with ClassCastException.
    return (JSONObject) object;
  }

  @Override
  public final Object fromJson(JSONObject json) throws JSONException {
    return json;
  }
}
