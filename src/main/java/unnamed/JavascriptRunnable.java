/*
 * Runnable that runs a stored script string in the holder's WebView when run.
 */
package unnamed;

public final class JavascriptRunnable implements Runnable {
    public final WebViewHolder webViewHolder;
    public final String script;

    public JavascriptRunnable(WebViewHolder emailContentTypeAdapterFactory, String str) {
        this.webViewHolder = emailContentTypeAdapterFactory;
        this.script = str;
    }

    @Override
    public final void run() {
        // The WebView is looked up when run is called, not when the runnable is created. Passing a
        // null callback means the script's result is discarded.
        this.webViewHolder.holder.getWebView().evaluateJavascript(this.script, null);
    }
}
