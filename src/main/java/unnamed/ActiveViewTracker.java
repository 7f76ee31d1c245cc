/*
 * Collects view-visibility state into one shared payload and sends it as JSON to a JavaScript
 * handler and to every registered listener whenever a lifecycle or signal callback changes it.
 * Each callback sets a payload field under the object's lock and then calls updateActiveView.
 * Sending starts only after onReady binds the tracker to its unit, and stops once onDetached or
 * destroy marks it destroyed. A weak reference to a view object also gates sending: once its
 * referent has been cleared, the next update tears the tracker down instead of sending.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class ActiveViewTracker implements Lifecycle2, ContextLifecycleListener, ServiceEventListener, ReadyListener {
    public final ActiveViewUnit tracker;
    public final Set listeners = new HashSet();
    public final ActiveViewPayload payload;
    public final Executor executor;
    public final Clock2 clock;
    public final JsCaller jsCaller;
    public final PayloadEncoder payloadEncoder;
    public final AtomicBoolean attached = new AtomicBoolean(false);
    public boolean destroyed = false;
    public WeakReference viewRef;

    public ActiveViewTracker(ActiveViewUpdater observerFactory, PayloadEncoder encoder, Executor executor, ActiveViewUnit tracker, Clock2 clock) {
        this.payload = new ActiveViewPayload();
        // The tracker starts out referencing itself, so updateActiveView can send before
        // setViewRef supplies another target.
        this.viewRef = new WeakReference(this);
        this.tracker = tracker;
        JsonConverter2 jsonConverter = JsonConverters.DEFAULT;
        this.jsCaller = observerFactory.createHandleUpdateObserver("google.afma.activeView.handleUpdate", jsonConverter, jsonConverter);
        this.payloadEncoder = encoder;
        this.executor = executor;
        this.clock = clock;
    }

    @Override
    public final synchronized void onReady2() {
        this.payload.active = false;
        updateActiveView();
    }

    @Override
    public final synchronized void onCreate() {
        this.payload.active = true;
        updateActiveView();
    }

    @Override
    public final synchronized void onReady() {
        // compareAndSet lets only the first onReady bind the unit and trigger an update; every
        // later call does nothing.
        if (this.attached.compareAndSet(false, true)) {
            this.tracker.bind(this);
            updateActiveView();
        }
    }

    @Override
    public final synchronized void onConfigured(@Nullable Context context) {
        this.payload.active = false;
        updateActiveView();
    }

    @Override
    public final synchronized void onDetached(@Nullable Context context) {
        // The state is set before the final update, so that update still goes out before the
        // listeners are removed and the destroyed flag blocks further sends.
        this.payload.state = "u";
        updateActiveView();
        clearListeners();
        this.destroyed = true;
    }

    @Override
    public final synchronized void onAttached(@Nullable Context context) {
        this.payload.active = true;
        updateActiveView();
    }

    @Override
    public final synchronized void onSignal(Signal signal) {
        this.payload.signalCode = signal.code;
        this.payload.signal = signal;
        updateActiveView();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onProgress(int i) {
    }

    @Override
    public final void onLoad() {
    }

    public final synchronized void updateActiveView() {
        // A cleared referent leads straight to teardown, and nothing is sent.
        if (this.viewRef.get() == null) {
            destroy();
        } else if (!this.destroyed && this.attached.get()) {
            try {
                // The timestamp is refreshed on every send, so each JSON snapshot carries the time
                // it was built.
                this.payload.timestamp = this.clock.now();
                JSONObject json = this.payloadEncoder.encode(this.payload);
                for (CancelHolder listener : (Set<CancelHolder>) this.listeners) {
                    // Each listener gets its own task on the executor, and all of them share the
                    // same JSON object.
                    this.executor.execute(new JsExecution(json, listener));
                }
                FutureHandler.handle(jsCaller.call(json), "ActiveViewListener.callActiveViewJs");
            } catch (Exception e) {
                AdsLog.logVerboseWithError("Failed to call ActiveViewJS", e);
            }
        }
    }

    /**
     * This method is not synchronized itself and is called only from synchronized methods. It
     * removes each listener from the unit and then unbinds, but leaves the local set unchanged.
     */
    private final void clearListeners() {
        for (CancelHolder listener : (Set<CancelHolder>) this.listeners) {
            this.tracker.removeListeners(listener);
        }
        this.tracker.unbind();
    }

    public final synchronized void destroy() {
        clearListeners();
        this.destroyed = true;
    }

    /**
     * The listener is recorded locally and registered with the unit, so clearListeners can later
     * remove it from the unit.
     */
    public final synchronized void addListener(CancelHolder listener) {
        this.listeners.add(listener);
        this.tracker.addListeners(listener);
    }

    /**
     * This setter is not synchronized, unlike updateActiveView, which reads the field.
     */
    public final void setViewRef(Object obj) {
        this.viewRef = new WeakReference(obj);
    }
}
