/*
 * Mapper that casts its input to a JSONObject and returns the string under a fixed key; optString
 * supplies an empty string when the key is missing.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonStringExtractor implements Mapper {
  public static final JsonStringExtractor INSTANCE = new JsonStringExtractor();

  @Override
  public final Object apply(Object obj) {
    // An input that is not a JSONObject throws ClassCastException here.
    JSONObject jsonObject = (JSONObject) obj;
    int initialCount = NativeAdSignalHandler.INITIAL_COUNT;
    return jsonObject.optString("");
  }
}
