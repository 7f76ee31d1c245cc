/*
 * Handles a finished web view render. The result is cast to CancelHolder and the ad response and
 * callback are registered on it. Then, depending on two config flags, its web view client reports
 * load, view and response events.
 */
package unnamed;

import java.util.Objects;

public final class OnAdLoadedCallback implements ResultCallback9 {

    public final AdResponse3 adRequest;
    public final AdCallback adConfig;
    public final AttributionUrlHandler adFrame;
    public final NativeJsEngine params;

    public OnAdLoadedCallback(NativeJsEngine dc, AdResponse3 n, AdCallback q, AttributionUrlHandler bm) {
        this.adRequest = n;
        this.adConfig = q;
        this.adFrame = bm;
        Objects.requireNonNull(dc);
        this.params = dc;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {

        // 获取渲染结果
        CancelHolder webView = (CancelHolder) obj;

        // 记录adRequest到webView中
        webView.registerAdResponse(this.adRequest, this.adConfig);

        AdWebViewClient eventRecorder = webView.getWebViewClient();

        // 如果RECORD_LOAD_EVENTS开关打开，渲染事件
        FlagValue loadEventsFlag = AdFlags.RECORD_LOAD_EVENTS;

        // Each flag block checks for a missing web view client on its own, so a null client skips
        // the reporting without failing; load and view both use the same frame handler and engine.
        if (ConfigManager.getInstance().get(loadEventsFlag) && eventRecorder != null) {
            AttributionUrlHandler bm = this.adFrame;
            NativeJsEngine dc = this.params;
            eventRecorder.reportLoad(bm, dc.getScheduler(), dc.getReporter());
            eventRecorder.reportView(bm, dc.getScheduler(), dc.getSettings());
        }

        // 如果RECORD_RESPONSE_EVENTS开关打开，保存response
        FlagValue responseEventsFlag = AdFlags.RECORD_RESPONSE_EVENTS;

        if (ConfigManager.getInstance().get(responseEventsFlag) && eventRecorder != null) {
            eventRecorder.reportResponse(adRequest);
        }
    }
}
