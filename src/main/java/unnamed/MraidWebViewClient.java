/*
 * Intercepts requests from an ad WebView: a request whose file name is mraid.js notifies the
 * view's MRAID listener and is answered with a script fetched for a source chosen by configuration
 * flags, while any other request goes to the superclass interceptor.
 */
package unnamed;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Collections;
import java.util.Map;

public class MraidWebViewClient extends WindowAttachHost {
    public MraidWebViewClient(CancelHolder cancelHolder, AdFormatSpec adFormatSpec, boolean z, @Nullable WidgetModel widgetModel) {
        // The MRAID handler is built from the same holder's controller and context.
        super(cancelHolder, adFormatSpec, z, new MraidHandler(cancelHolder, cancelHolder.getController(), new ContextHelper(cancelHolder.getContext())), null, widgetModel);
    }

    @Nullable
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String str, @Nullable Map map) {
        // Views that are not CancelHolder instances get a warning and null, with no further
        // processing.
        if (!(webView instanceof CancelHolder)) {
            int logLevel = AdLogLevel.current;
            Logger2.warn("Tried to intercept request from a WebView that wasn't an AdWebView.");
            return null;
        }
        CancelHolder cancelHolder = (CancelHolder) webView;
        WebViewAdapter2 webViewAdapter2 = this.webViewAdapter;
        // The adapter sees every request from an ad view, mraid.js included, before routing.
        if (webViewAdapter2 != null) {
            webViewAdapter2.evaluateScript(str, map, 1);
        }
        ServiceRegistry.ensureInitialized();
        ClientInfo clientInfo = ClientInfo.INSTANCE;
        // Only the last path segment is compared, ignoring case, so "assets/MRAID.JS" matches
        // while "mraid.js?x=1" does not.
        if (!"mraid.js".equalsIgnoreCase(new File(str).getName())) {
            if (map == null) {
                // The superclass always receives a non-null header map.
                map = Collections.EMPTY_MAP;
            }
            return super.interceptRequest(str, map);
        }
        if (cancelHolder.getMraidListener() != null) {
            cancelHolder.getMraidListener().onMraidRequested();
        }
        // The script source depends on the kind of ad shown in the view.
        String scriptSource;
        // The alternate size check wins over the secondary check when both hold.
        if (cancelHolder.getSizeSpec().isAlternate()) {
            FlagValue flag = AdFlags.MRAID_SOURCE_PRIMARY;
            scriptSource = (String) ConfigManager.getInstance().getValue(flag);
        } else if (cancelHolder.usesSecondaryMraid()) {
            FlagValue flag = AdFlags.MRAID_SOURCE_SECONDARY;
            scriptSource = (String) ConfigManager.getInstance().getValue(flag);
        } else {
            FlagValue flag = AdFlags.MRAID_SOURCE_DEFAULT;
            scriptSource = (String) ConfigManager.getInstance().getValue(flag);
        }
        RequestTracker.mark();
        return AdUtil.fetchMraidJs(cancelHolder.getContext(), cancelHolder.getVersionInfo().version, scriptSource);
    }
}
