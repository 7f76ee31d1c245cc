/*
 * Reads the URL from the message map and, when it passes the checks, sends a tracking request with
 * the web view's context, its version string and the ad response's tracking config.
 */
package unnamed;

import java.util.Map;

// Handles the httpTrack GMSG by sending a tracking request to the URL in the "u" parameter.
public final class HttpTrackUrlHandler implements MapCallback {
  public static final HttpTrackUrlHandler INSTANCE = new HttpTrackUrlHandler();

  @Override
  public final void accept(Object obj, Map map) {
    AdWebView view = (AdWebView) obj;
    MapCallback mapCallback = ResponseType.DEFAULT_HANDLER;
    String str = (String) map.get("u");
    // A missing URL is only logged and nothing is sent.
    if (str == null) {
      int i = AdsLog.NONE;
      Logger2.warn("URL missing from httpTrack GMSG.");
      return;
    }
    BooleanFlag booleanFlag = AdFlags.REJECT_EMPTY_HTTP_TRACK_URL;
    // An empty URL is rejected only while the REJECT_EMPTY_HTTP_TRACK_URL flag is on; with the
    // flag off it is sent as is.
    if (((Boolean) ConfigManager.getInstance().getValue(booleanFlag)).booleanValue() && str.isEmpty()) {
      int i2 = AdsLog.NONE;
      Logger2.warn("URL is empty from httpTrack GMSG.");
      return;
    }
    AdWebViewBase webViewBase = (AdWebViewBase) view;
    TrackingConfig trackingConfig =
        webViewBase.getAdResponse() != null ? webViewBase.getAdResponse().trackingConfig : null;
    new HttpTrackRequest(
            view.getContext(),
            ((VersionedAdWebView) view).getVersionInfo().versionString,
            str,
            null,
            trackingConfig)
        .send();
  }
}
