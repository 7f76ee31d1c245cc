/*
 * Responds to a callback on a CancelHolder by sending one "nativeAdViewSignalsReady" event. The
 * event carries the native ad view's JSON state when a view exists and returns non-null state.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class NativeSignalsListener implements MapCallback {
    @Override
    public final void accept(Object accepter, Map value) {
        CancelHolder nativeAdViewHolder = (CancelHolder) accepter;
        TouchEventSink nativeAdView = nativeAdViewHolder.getNativeAdView();
        if (nativeAdView != null) {
            JSONObject nativeSignals = nativeAdView.toJsonState();
            if (nativeSignals != null) {
                nativeAdViewHolder.sendEvent("nativeAdViewSignalsReady", nativeSignals);
                return;
            }
        }
        // With no view or no state, an empty JSON object is sent, so the event still fires.
        JSONObject nullSignals = new JSONObject();
        nativeAdViewHolder.sendEvent("nativeAdViewSignalsReady", nullSignals);
    }
}
