/*
 * Supplies the JSON object held by a ResponseData2, reading it from the wrapped provider again on
 * each call rather than caching it.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonObjectFactory implements Provider2<JSONObject> {
  public final ResponseData2 provider;

  public JsonObjectFactory(ResponseData2 provider) {
    this.provider = provider;
  }

  public final JSONObject getJsonObject() {
    return requireJsonObject(provider);
  }

  @Override
  public JSONObject get() {
    return requireJsonObject(provider);
  }

  public static JsonObjectFactory create(ResponseData2 provider) {
    return new JsonObjectFactory(provider);
  }

  /**
   * Shared by get and getJsonObject, so both return the same object and apply the same null check.
   */
  public static JSONObject requireJsonObject(ResponseData2 config) {
    JSONObject jsonObject = config.getJson();
    Preconditions.checkNotNull(jsonObject);
    return jsonObject;
  }
}
