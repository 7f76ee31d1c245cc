/*
 * Runnable that, when the WebView has JavaScript enabled, evaluates a script returning the page
 * body's inner text. The result goes to the JsResultCallback built in the constructor. If
 * evaluation throws, that callback receives an empty string instead; with JavaScript disabled,
 * nothing is called.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.Objects;

public final class WebViewJsRunner implements Runnable {
    public final ValueCallback resultCallback;
    public final ScanRequest callback;
    public final WebView webView;
    public final boolean enabled;
    public final ContentScanner owner;

    public WebViewJsRunner(ContentScanner scanner, ScanRequest request, WebView webView, boolean z) {
        this.callback = request;
        this.webView = webView;
        this.enabled = z;
        this.owner = (ContentScanner) Objects.requireNonNull(scanner);
        this.resultCallback = new JsResultCallback(this, request, webView, z);
    }

    @Override
    public final void run() {
        WebView webView = this.webView;
        // WebView methods, including this check and evaluateJavascript, must run on the WebView's
        // own thread.
        if (webView.getSettings().getJavaScriptEnabled()) {
            try {
                webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", this.resultCallback);
            } catch (Throwable th) {
                this.resultCallback.onReceiveValue("");
            }
        }
    }
}
