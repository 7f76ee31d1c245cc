/*
 * Keeps one chained future of the engine state from the loader and runs listener additions and
 * removals through it in call order. The state future is created lazily, and addListener and
 * createHandleUpdateObserver start it first. Each add or remove replaces subscription with a
 * transform of the previous future on the background executor, so each step waits for the state
 * and for every earlier step.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ActiveViewUpdater {
    public final JsEngineLoader source;
    public ListenableFuture subscription;

    public ActiveViewUpdater(JsEngineLoader source) {
        this.source = source;
    }

    public final HandleUpdateObserver createHandleUpdateObserver(
            String updateMemo, JsonConverter valueConverter, JsonValueReader visitor) {
        ensureSubscribed();
        return new HandleUpdateObserver(subscription, "google.afma.activeView.handleUpdate", valueConverter, visitor);
    }

    public final void addListener(String eventType, MapCallback handler) {
        ensureSubscribed();
        subscription = Futures.transform(subscription, new AddListenerFunction(eventType, handler), Scopes.BACKGROUND_EXECUTOR);
    }

    public final void removeListener(String eventType, MapCallback handler) {
        subscription = Futures.transformAsync(subscription, new RemoveListenerFunction(eventType, handler), Scopes.BACKGROUND_EXECUTOR);
    }

    /**
     * Only the first call creates the future; later calls keep the existing chain. The state's
     * value completes the future, and a failure is passed to it through SetExceptionCallback.
     */
    public final void ensureSubscribed() {
        if (subscription == null) {
            SafeSettableFuture newSubscription = new SafeSettableFuture();
            subscription = newSubscription;
            source.getState(null).subscribe(newSubscription::set, new SetExceptionCallback(newSubscription));
        }
    }
}
