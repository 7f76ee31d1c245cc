/*
 * Turns a web view load result into completion of a future. Success optionally logs a timing
 * metric and then completes the future with null; failure completes it exceptionally with a
 * descriptive message.
 */
package unnamed;

public final class WebViewLoadListener implements WebViewClientListener {
    public final MetricsSink eventLogger;
    public final SafeSettableFuture completer;

    public WebViewLoadListener(MetricsSink metricsSink, SafeSettableFuture safeSettableFuture) {
        this.eventLogger = metricsSink;
        this.completer = safeSettableFuture;
    }

    @Override // unnamed.WebViewClientListener
    public final void onLoadFinished(boolean success, int errorCode, String description, String failingUrl) {
        if (success) {
            FlagValue flagValue = AdFlags.renderingTimingEnabled;
            // The end-of-load timestamp is logged only when the rendering-timing flag is enabled.
            if (((Boolean) ConfigManager.getInstance().getValue(flagValue)).booleanValue()) {
                this.eventLogger.logEvent(SignalMetric.RENDERING_WEBVIEW_LOAD_HTML_END.getKey(), ServiceLocator.getClock().currentTimeMillis());
            }
            this.completer.set(null);
            return;
        }
        // The builder capacity is a sizing hint: 55 covers the first two literal fragments (40 and
        // 15 characters), 15 covers the last one, and the rest are the lengths of the code,
        // description and URL as strings.
        this.completer.setException(new Exception(new StringBuilder(String.valueOf(errorCode).length() + 55 + String.valueOf(description).length() + 15 + String.valueOf(failingUrl).length()).append("Ad Web View failed to load. Error code: ").append(errorCode).append(", Description: ").append(description).append(", Failing URL: ").append(failingUrl).toString()));
    }
}
