/*
 * Callback that applies a "height" value from a message map to an AdWebViewImpl and requests
 * layout only when the height actually changes.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.Objects;

public final class WebViewHeightListener implements MapCallback {
    public final AdWebViewImpl webView;

    public WebViewHeightListener(AdWebViewImpl adWebView) {
        Objects.requireNonNull(adWebView);
        this.webView = adWebView;
    }

    public final void accept(Object obj, Map map) {
        CancelHolder cancelHolder = (CancelHolder) obj;
        // A null map, or a missing or empty height entry, is ignored.
        if (map != null) {
            String str = (String) map.get("height");
            if (!TextUtils.isEmpty(str)) {
                try {
                    int parseInt = Integer.parseInt(str);
                    AdWebViewImpl adWebView = this.webView;
                    // The compare and the update both run under the web view's lock, so they stay
                    // together against other code synchronized on the same object.
                    synchronized (adWebView) {
                        if (adWebView.getWebViewHeight() != parseInt) {
                            adWebView.setWebViewHeight(parseInt);
                            adWebView.requestLayout();
                        }
                    }
                } catch (Exception e) {
                    int level = AdsLog.NONE;
                    Logger2.logError("Exception occurred while getting webview content height", e);
                }
            }
        }
    }
}
