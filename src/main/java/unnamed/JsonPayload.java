/*
 * Holds an AdSignalPayload, its JSON as both object and string, and the AdRequestBuilder callback.
 * The paddingKey argument is not stored.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload {
  public final AdSignalPayload source;
  public final JSONObject json;
  public final String jsonReal;
  public final AdRequestBuilder callback;

  public JsonPayload(
      AdSignalPayload source,
      JSONObject json,
      String jsonReal,
      String paddingKey,
      AdRequestBuilder callback) {
    this.source = source;
    this.json = json;
    this.jsonReal = jsonReal;
    this.callback = callback;
  }
}
