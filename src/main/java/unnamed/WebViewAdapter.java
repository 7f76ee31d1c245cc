/*
 * Adapts a WebViewProviderBoundaryInterface to app-side types. Outgoing callbacks and messages are
 * wrapped in an adapter and then in an InvocationHandler from ProxyFactory before they are passed
 * to the boundary. Results coming back are wrapped in adapters such as WebMessagePortAdapter and
 * ProfileAdapter, and the remaining methods delegate straight through.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationHandler;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class WebViewAdapter {

    public final WebViewProviderBoundaryInterface boundary;

    public WebViewAdapter(@rx WebViewProviderBoundaryInterface apiInternal) {
        super();
        this.boundary = apiInternal;
    }

    public void insertVisualStateCallback(long requestId, @rx xr0.OooO00o callback) {
        // The callback reaches the boundary only as an InvocationHandler around a
        // VisualStateCallbackAdapter, passed together with requestId.
        this.boundary.insertVisualStateCallback(requestId, ProxyFactory.createInvocationHandler(new VisualStateCallbackAdapter(callback)));
    }

    @rx
    public bW addDocumentStartScript(@rx String script, @rx String[] allowedOriginRules) {
        // Passes the boundary's result to bW.OooO00o and returns what that builds.
        return bW.OooO00o(this.boundary.addDocumentStartJavaScript(script, allowedOriginRules));
    }

    public void addWebMessageListener(@rx String jsObjectName, @rx String[] allowedOriginRules, @rx xr0.OooO0O0 listener) {
        this.boundary.addWebMessageListener(jsObjectName, allowedOriginRules, ProxyFactory.createInvocationHandler(new WebMessageListenerAdapter(listener)));
    }

    @rx
    public kr0[] createWebMessageChannel() {
        // Builds one WebMessagePortAdapter for each returned handler, in the same order; an empty
        // array gives an empty result.
        InvocationHandler[] apiResults = this.boundary.createWebMessageChannel();
        kr0[] outAdapter = new kr0[apiResults.length];
        int i;
        for(i = 0; i < apiResults.length; ++i) {
            outAdapter[i] = new WebMessagePortAdapter(apiResults[i]);
        }

        return outAdapter;
    }

    @rx
    public DL getProfile() {
        // ProxyFactory.castTo views the boundary's profile as a ProfileBoundaryInterface before it
        // is wrapped in ProfileAdapter.
        ProfileBoundaryInterface profileBoundaryInterface = ((ProfileBoundaryInterface) ProxyFactory.castTo(ProfileBoundaryInterface.class, this.boundary.getProfile()));
        return new ProfileAdapter(profileBoundaryInterface);
    }

    @rx
    public WebViewClient getWebViewClient() {
        return this.boundary.getWebViewClient();
    }

    @Nullable
    public WebChromeClient getWebChromeClient() {
        return this.boundary.getWebChromeClient();
    }

    @Nullable
    public WebViewRenderer getWebViewRenderer() {
        // RendererAdapters.forRenderer turns the boundary's renderer into a WebViewRenderer; the
        // result may be null.
        return RendererAdapters.forRenderer(this.boundary.getWebViewRenderer());
    }

    @Nullable
    public WebViewRendererClient getWebViewRendererClient() {
        InvocationHandler webViewRendererBoundaryInterface = this.boundary.getWebViewRendererClient();
        if(webViewRendererBoundaryInterface == null) {
            return null;
        }

        // Unwraps the handler back to the RendererClientAdapter created in
        // setWebViewRendererClient and returns the client it holds. A handler that does not unwrap
        // to that type fails the cast with ClassCastException.
        return ((RendererClientAdapter)ProxyFactory.unwrap(webViewRendererBoundaryInterface)).getCallback();
    }

    public boolean isAudioMuted() {
        return this.boundary.isAudioMuted();
    }

    public void postWebMessageToMainFrame(@rx hr0 message, @rx Uri targetOrigin) {
        this.boundary.postMessageToMainFrame(ProxyFactory.createInvocationHandler(new WebMessageAdapter(message)), targetOrigin);
    }

    public void removeWebMessageListener(@rx String jsObjectName) {
        this.boundary.removeWebMessageListener(jsObjectName);
    }

    public void setProfile(@rx String profileName) {
        this.boundary.setProfile(profileName);
    }

    public void setAudioMuted(boolean muted) {
        this.boundary.setAudioMuted(muted);
    }

    @SuppressLint({"LambdaLast"})
    public void setWebViewRendererClient(@Nullable Executor executor, @Nullable WebViewRendererClient webViewRendererClient) {
        // A null client sends null to the boundary instead of a wrapper. Otherwise the client and
        // the executor, which may be null, are wrapped together.
        InvocationHandler invocationHandler = webViewRendererClient != null ? ProxyFactory.createInvocationHandler(new RendererClientAdapter(executor, webViewRendererClient)) : null;
        this.boundary.setWebViewRendererClient(invocationHandler);
    }
}
