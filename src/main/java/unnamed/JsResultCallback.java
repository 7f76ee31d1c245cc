/*
 * Forwards the string from a WebView JavaScript evaluation to the owner's resultProcessor,
 * together with the handler, WebView and notify flag fixed at construction.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

/** Passes the evaluated JavaScript result on to the owner's result processor. */
public final class JsResultCallback implements ValueCallback {
  public final WebViewJsRunner owner;
  public final JsResultHandler resultHandler;
  public final WebView webView;
  public final boolean notifyOnResult;

  public JsResultCallback(
      WebViewJsRunner owner,
      JsResultHandler resultHandler,
      WebView webView,
      boolean notifyOnResult) {
    this.owner = owner;
    this.resultHandler = resultHandler;
    this.webView = webView;
    this.notifyOnResult = notifyOnResult;
  }

  @Override
  public void onReceiveValue(Object value) {
    // A null value passes through this cast; any value that is not a String throws
    // ClassCastException here.
    String jsonResponse = (String) value;
    owner.resultProcessor.onJsResult(
        resultHandler,
        webView,
        jsonResponse,
        notifyOnResult);
  }
}
