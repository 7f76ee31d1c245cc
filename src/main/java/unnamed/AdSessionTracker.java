/*
 * Tracks one ad measurement session and forwards its lifecycle to the OmidBridge singleton, which
 * receives the tracked WebView and the session id on each publish. markStarted stamps startTime
 * with System.nanoTime and sets state to 1. sendLoaded moves state to 2 and sendError moves it to
 * 3, and both ignore times earlier than startTime. The WebView is held in a WebViewReference that
 * setWebView replaces and clearWebView empties, and app-state and lock-state messages go out only
 * while that reference yields a WebView. startSessionWithData builds the session context JSON from
 * Build, the partner and the app package, then hands it to the bridge.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebView;

import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.annotation.NonNull;

public class AdSessionTracker {
    public final String sessionId;
    /**
     * System.nanoTime value from the last markStarted; times passed to sendError and sendLoaded
     * must be at or after it to take effect.
     */
    public long startTime;
    /**
     * 1 after markStarted, 2 after sendLoaded and 3 after sendError; the only check on it in this
     * class compares it with 3.
     */
    public int state;
    public WebViewReference webViewRef;

    public AdSessionTracker(String sessionId) {
        // markStarted runs first, so a new tracker starts at state 1 with startTime already set.
        markStarted();
        this.sessionId = sessionId;
        // The field starts as a reference object rather than null, so hasWebView and getWebView
        // can call get without checking the field.
        webViewRef = new WebViewReference(null);
    }

    public final void sendError(String message, long time) {
        // The state check makes the error one-shot: a second call publishes nothing, and neither
        // does a time before the last markStarted. For example, with startTime 500, a time of 400
        // is dropped.
        if (time >= startTime && state != 3) {
            state = 3;
            OmidBridge.getInstance().publishState(getWebView(), sessionId, message);
        }
    }

    public void onReady() {
    }

    public void clearWebView() {
        webViewRef.clear();
    }

    public final void setWebView(WebView webView) {
        webViewRef = new WebViewReference(webView);
    }

    public final WebView getWebView() {
        return (WebView) webViewRef.get();
    }

    public final void sendAppState(boolean inForeground) {
        if (hasWebView()) {
            // inForeground true yields "foregrounded" and false yields "backgrounded".
            String str = true != inForeground ? "backgrounded" : "foregrounded";
            OmidBridge.getInstance().publishAppState(getWebView(), sessionId, str);
        }
    }

    public final boolean hasWebView() {
        return webViewRef.get() != null;
    }

    public final void sendLockState(boolean isDeviceLocked) {
        if (hasWebView()) {
            String lockState = true != isDeviceLocked ? "unlocked" : "locked";
            OmidBridge.getInstance().publishDeviceLockState(getWebView(), sessionId, lockState);
        }
    }

    public final void sendLoaded(String str, long time) {
        // No state check here, so a loaded message can follow an error and set state back to 2.
        if (time >= startTime) {
            this.state = 2;
            OmidBridge.getInstance().publishState(getWebView(), this.sessionId, str);
        }
    }

    public final void sendEvent(EventProperties event) {
        OmidBridge.getInstance().publishEvent(getWebView(), this.sessionId, event.getData());
    }

    public void startSession(ListenerEntry listenerEntry, AdSessionContext adSessionContext) {
        startSessionWithData(listenerEntry, adSessionContext, null);
    }

    /**
     * contentUrl and customReferenceData are added only when non-null, and extraData is passed to
     * the bridge as given; it is null when called through startSession.
     */
    public final void startSessionWithData(ListenerEntry listenerEntry, AdSessionContext adSessionContext, JSONObject extraData) {
        String adSessionId = listenerEntry.getSessionId();
        JSONObject context = new JSONObject();
        JsonUtils.put(context, "environment", "app");
        JsonUtils.put(context, "adSessionType", adSessionContext.getAdSessionType());
        JSONObject deviceInfo = new JSONObject();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // deviceType is the manufacturer, "; " and the model, with the builder capacity set to
        // both lengths plus 2. For example, "Maker" and "M1" give "Maker; M1" with capacity 9.
        JsonUtils.put(deviceInfo, "deviceType", new StringBuilder(String.valueOf(manufacturer).length() + 2 + String.valueOf(model).length()).append(manufacturer).append("; ").append(model).toString());
        JsonUtils.put(deviceInfo, "osVersion", Integer.toString(Build.VERSION.SDK_INT));
        JsonUtils.put(deviceInfo, "os", "Android");
        JsonUtils.put(context, "deviceInfo", deviceInfo);
        JsonUtils.put(context, "deviceCategory", DeviceCategoryResolver.getCategory().toString());
        JSONArray supports = new JSONArray();
        supports.put("clid");
        supports.put("vlid");
        JsonUtils.put(context, "supports", supports);
        JSONObject nativeInfo = new JSONObject();
        JsonUtils.put(nativeInfo, "partnerName", adSessionContext.getPartner().getName());
        JsonUtils.put(nativeInfo, "partnerVersion", adSessionContext.getPartner().getVersion());
        JsonUtils.put(context, "omidNativeInfo", nativeInfo);
        JSONObject appInfo = new JSONObject();
        JsonUtils.put(appInfo, "libraryVersion", "1.5.2-google_20241009");
        // Requires SdkContextHolder to already hold a Context; the package name is read from its
        // application context.
        JsonUtils.put(appInfo, "appId", SdkContextHolder.getInstance().getContext().getApplicationContext().getPackageName());
        JsonUtils.put(context, "app", appInfo);
        if (adSessionContext.getContentUrl() != null) {
            JsonUtils.put(context, "contentUrl", adSessionContext.getContentUrl());
        }
        if (adSessionContext.getCustomReferenceData() != null) {
            JsonUtils.put(context, "customReferenceData", adSessionContext.getCustomReferenceData());
        }
        // Stays empty when there are no verification resources, and is passed to the bridge as is.
        JSONObject verificationParams = new JSONObject();
        Iterator<VerificationResource> it = adSessionContext.getVerificationResources().iterator();
        if (it.hasNext()) {
            VerificationResource resource = it.next();
            // any verification resource ends the call with a NullPointerException
            throw null;
        }
        OmidBridge.getInstance().startSession(getWebView(), adSessionId, context, verificationParams, extraData);
    }

    public final void sendTimestamp(@NonNull Date date) {
        // A null date publishes nothing, despite the NonNull annotation.
        if (date == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        JsonUtils.put(jsonObject, "timestamp", date.getTime());
        OmidBridge.getInstance().publishTimestamp(getWebView(), jsonObject);
    }

    public final void sendFinish() {
        OmidBridge.getInstance().finishSession(getWebView(), this.sessionId);
    }

    public final void sendVolume(float f) {
        OmidBridge.getInstance().publishVolume(getWebView(), this.sessionId, f);
    }

    public final void markStarted() {
        // nanoTime is monotonic, so it is meaningful only when compared with other nanoTime
        // values, as sendError and sendLoaded do.
        this.startTime = System.nanoTime();
        this.state = 1;
    }
}
