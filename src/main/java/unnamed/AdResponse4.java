package unnamed;

import android.util.JsonReader;
import androidx.annotation.Nullable;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponse4 {
  /** The body of an ad response. */
  @Nullable public final String adHtml;
  /** A base URL that can be used for loading the body of an ad response. */
  @Nullable public final String adBaseUrl;
  /** JSON object version of the ad response, or null if it is absent. */
  public final JSONObject adJson;

  public final JSONObject json;

  public AdResponse4(JsonReader reader) throws IllegalStateException, IOException, JSONException, NumberFormatException {
    json = JsonUtils.readJsonObject(reader);
    adHtml = json.optString("ad_html", null);
    adBaseUrl = json.optString("ad_base_url", null);
    adJson = json.optJSONObject("ad_json");
  }
}
