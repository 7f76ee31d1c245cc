/*
 * Holder for a response. The constructor stores the JSON object and NativeJsEngine as required
 * values, while the click listener and WebView tracker are annotated as possibly null.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.json.JSONObject;

public final class ResponseData2 {
  @Nullable
  public final ClickListener listener;

  @Nullable
  public final WebViewAdapter2 tracker;

  public final JSONObject json;

  public final NativeJsEngine settings;

  @Nullable
  public final ClickListener getListener() {
    return this.listener;
  }

  @Nullable
  public final WebViewAdapter2 getTracker() {
    return this.tracker;
  }

  public final JSONObject getJson() {
    return this.json;
  }

  public final NativeJsEngine getSettings() {
    return this.settings;
  }

  /**
   * Arguments are stored as given; the JSONObject is not copied, so later changes to it show
   * through getJson.
   */
  public ResponseData2(JSONObject json, NativeJsEngine settings, @Nullable ClickListener listener, @Nullable WebViewAdapter2 tracker) {
    this.json = json;
    this.settings = settings;
    this.listener = listener;
    this.tracker = tracker;
  }
}
