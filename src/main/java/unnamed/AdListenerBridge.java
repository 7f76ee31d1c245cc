/*
 * Holds one ad-load callback, replaced by each setCallback call. For every ad request it wraps the
 * request in an AdConsumer and notifies the stored callback through ListenerNotifier.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

import java.util.concurrent.atomic.AtomicReference;

@ParameterAnnotation
public final class AdListenerBridge implements AdListener {
    public final AtomicReference adLoadCallbackRef = new AtomicReference(null);

    public final void setCallback(AdInfo adInfo) {
        this.adLoadCallbackRef.set(adInfo);
    }

    @Override
    public final void onAdRequest(zzt zzt) {
        AdConsumer adConsumer = new AdConsumer(zzt);
        ListenerNotifier.notifyListener(this.adLoadCallbackRef, adConsumer);
    }
}
