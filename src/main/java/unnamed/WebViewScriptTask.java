/*
 * Runnable that passes its stored WebView and script string to ScriptRunner.runScript when run.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Objects;

public final class WebViewScriptTask implements Runnable {
    public final WebView webView;
    public final String script;

    public WebViewScriptTask(ScriptRunner scriptRunner, WebView webView, String script) {
        this.webView = webView;
        this.script = script;
        // The runner is only null-checked and never stored, because run calls the static
        // runScript.
        Objects.requireNonNull(scriptRunner);
    }

    @Override
    public final void run() {
        ScriptRunner.runScript(webView, script);
    }
}
