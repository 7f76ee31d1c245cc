/*
 * A WebView subclass that supplies the JavaScript bridge which VideoChromeClient's injected script
 * calls when a page video ends. Every load method adds the bridge first, and setWebChromeClient
 * remembers a VideoChromeClient so the bridge can close fullscreen through it.
 */
package me.lam.calculatorvault.module.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Map;

public class VideoEnabledWebView extends WebView {
    public VideoChromeClient videoChromeClient;
    /**
     * Set once the bridge is registered so repeated loads don't add it again.
     */
    public boolean jsInterfaceAdded = false;
    public final void addJavascriptInterfaceOnce() {
        if (!jsInterfaceAdded) {
            // This name must match the object the injected script calls, _VideoEnabledWebView.
            addJavascriptInterface(new VideoEndBridge(), "_VideoEnabledWebView");
            jsInterfaceAdded = true;
        }
    }
    public class VideoEndBridge {
        @JavascriptInterface
        public void notifyVideoEnd() {
            Log.d("___", "GOT IT");
            // JavaScript interface methods run on a WebView background thread, so the view changes
            // in onHideCustomView are posted to the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (videoChromeClient != null) {
                        videoChromeClient.onHideCustomView();
                    }
                }
            });
        }
    }

    public boolean isVideoFullscreen() {
        // False when no VideoChromeClient has been set.
        return videoChromeClient != null && videoChromeClient.isFullscreen();
    }

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        // An added interface becomes visible to page scripts only from the next load, so the
        // bridge is added before calling through; the same holds for each load method below.
        addJavascriptInterfaceOnce();
        super.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        addJavascriptInterfaceOnce();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url) {
        addJavascriptInterfaceOnce();
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        addJavascriptInterfaceOnce();
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void setWebChromeClient(WebChromeClient client) {
        // JavaScript is enabled for every client, since VideoChromeClient only injects its
        // end-of-video script when it is on.
        getSettings().setJavaScriptEnabled(true);
        if (client instanceof VideoChromeClient) {
            // Kept so the bridge and isVideoFullscreen can reach the client; other client types
            // leave the field unchanged.
            videoChromeClient = ((VideoChromeClient) client);
        }
        super.setWebChromeClient(client);
    }
}
