/*
 * Sets and clears the WebView proxy override. ProxyConfig rules are turned into string arrays and
 * handed to a boundary proxy controller, which getProxyController2 fetches from the WebViewGlue
 * factory on first use. Feature checks run on each call and decide which boundary method to call,
 * or whether to throw.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

/**
 * This class provides public methods to configure the WebView's HTTP proxy
 */
public class ProxyControllerImpl extends ProxyController {
    @VisibleForTesting
    @NonNull
    public static String[][] toOverrideRules(@NonNull List<ProxyConfig.ProxyRule> proxyRules) {
        // Each row holds the scheme filter at index 0 and the proxy URL at index 1. An empty rule
        // list gives a zero-length array.
        String[][] proxyRuleStrings = new String[proxyRules.size()][2];
        for (int i = 0; i < proxyRules.size(); ++i) {
            proxyRuleStrings[i][0] = proxyRules.get(i).getSchemeFilter();
            proxyRuleStrings[i][1] = proxyRules.get(i).getUrl();
        }
        return proxyRuleStrings;
    }

    @Override
    public void setProxyOverride(@NonNull ProxyConfig proxyConfig, @NonNull Executor executor,
            @NonNull Runnable listener) {
        ApiFeature proxyOverride = WebViewFeatures.PROXY_OVERRIDE;
        ApiFeature proxyBypassOverride = WebViewFeatures.PROXY_OVERRIDE_REVERSE_BYPASS;
        // The rules are converted before any feature check, so they are built even on a call that
        // ends up throwing.
        String[][] overrideRules = toOverrideRules(proxyConfig.getProxyRules());
        String[] bypassRules = proxyConfig.getBypassRules().toArray(new String[0]);
        // With reverse bypass off, the basic override feature is enough. With it on, the
        // reverse-bypass feature must also be supported. For example, reverse bypass on with only
        // PROXY_OVERRIDE supported falls through to the throw.
        if (proxyOverride.isSupportedByWebView() && !proxyConfig.isReverseBypassEnabled()) {
            getProxyController2().setProxyOverride(
                    overrideRules,
                    bypassRules, listener, executor);
        } else if (proxyOverride.isSupportedByWebView() && proxyBypassOverride.isSupportedByWebView()) {
            getProxyController2().setProxyOverride(
                    overrideRules,
                    bypassRules, listener, executor,
                    proxyConfig.isReverseBypassEnabled());
        } else {
            // Throws the unchecked exception supplied by WebViewFeatures, so callers should check
            // feature support first.
            throw WebViewFeatures.getUnsupportedOperationException();
        }
    }

    @Override
    public void clearProxyOverride(@NonNull Executor executor, @NonNull Runnable listener) {
        // Clearing the override needs only PROXY_OVERRIDE, whatever the reverse-bypass setting
        // was.
        if (WebViewFeatures.PROXY_OVERRIDE.isSupportedByWebView()) {
            getProxyController2().clearProxyOverride(listener, executor);
        } else {
            throw WebViewFeatures.getUnsupportedOperationException();
        }
    }

    /**
     * Lazily create the {@link ProxyControllerBoundaryInterface} object.
     */
    public final ProxyControllerBoundaryInterface getProxyController2() {
        // The boundary object is fetched on the first call and reused after that.
        if (proxyController == null) {
            proxyController = WebViewGlue.getFactory().getProxyController();
        }
        return this.proxyController;
    }
    /**
     * Null until getProxyController2 first runs. Read it through that method, not directly.
     */
    public ProxyControllerBoundaryInterface proxyController;
}
