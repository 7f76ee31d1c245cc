package unnamed;

import org.json.JSONObject;

public final class ResponseData2 {
  @Nullable4
  public final ClickListener listener;

  @Nullable4
  public final WebViewAdapter2 tracker;

  public final JSONObject json;

  public final NativeJsEngine settings;

  @Nullable4
  public final ClickListener getListener() {
    return this.listener;
  }

  @Nullable4
  public final WebViewAdapter2 getTracker() {
    return this.tracker;
  }

  public final JSONObject getJson() {
    return this.json;
  }

  public final NativeJsEngine getSettings() {
    return this.settings;
  }

  public ResponseData2(JSONObject json, NativeJsEngine settings, @Nullable4 ClickListener listener, @Nullable4 WebViewAdapter2 tracker) {
    this.json = json;
    this.settings = settings;
    this.listener = listener;
    this.tracker = tracker;
  }
}
