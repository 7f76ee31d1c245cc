/*
 * A WebView that carries a handler and a bridge, and runs bridge dispatches and JavaScript calls
 * on that handler. It also keeps a ready flag, which the static helpers read and write.
 */
package unnamed;

import android.os.Handler;
import android.webkit.WebView;

@ScopeMarker
public final class ConsentWebView extends WebView {
    public final Handler handler;
    public final ConsentBridge bridge;
    public boolean ready = false;

    public ConsentWebView(ActivityContextWrapper context, Handler handler, ConsentBridge bridge) {
        super(context);
        this.handler = handler;
        this.bridge = bridge;
    }

    public static ConsentBridge getBridge(ConsentWebView view) {
        return view.bridge;
    }

    public static void setReady(ConsentWebView view, boolean ready) {
        view.ready = ready;
    }

    public final void notifyBridge() {
        handler.post(bridge::dispatchPending);
    }

    public final void runScript(String script, String value) {
        // Builds a call expression from the name and the argument. For example, script "cb" with
        // value "1" gives "cb(1);". The value is pasted in as is, so it must already be a
        // JavaScript expression.
        String js = script + "(" + value + ");";
        // The script is evaluated later, when the handler runs the posted task, not during this
        // call.
        handler.post(() -> JsEvaluator.evaluate(ConsentWebView.this, js));
    }

    public static boolean isConsentUrl(ConsentWebView view, String url) {
        return url != null && url.startsWith("consent://");
    }

    public static boolean isReady(ConsentWebView view) {
        return view.ready;
    }
}
