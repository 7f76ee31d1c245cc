/*
 * Callback that extracts one value from a JSONObject and may throw JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonValueReader {
  Object read(JSONObject obj) throws JSONException;
}
