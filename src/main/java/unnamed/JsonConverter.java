/*
 * Turns a metric object into a JSONObject; a JSONException is passed on to the caller.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConverter {
  JSONObject toJson(Object metric) throws JSONException;
}
