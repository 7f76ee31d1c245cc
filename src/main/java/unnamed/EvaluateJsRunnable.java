/*
 * Runnable holding a WebViewHolder and a script string, used to evaluate that script later.
 */
package unnamed;

/**
 * Runs the given script in the holder's WebView.
 */
public final class EvaluateJsRunnable implements Runnable {

    public final WebViewHolder webViewHolder;
    public final String script;

    public EvaluateJsRunnable(WebViewHolder webViewHolder, String script) {
        this.webViewHolder = webViewHolder;
        this.script = script;
    }

    @Override
    public final void run() {
        // The null callback discards the script's result; WebView methods must run on the thread
        // the WebView was created on, so this runnable should be run there.
        webViewHolder.webViewWrapper.getWebView().evaluateJavascript(script, null);
    }
}
