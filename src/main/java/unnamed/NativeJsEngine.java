/*
 * Holds a JavaScript engine that is built asynchronously as a Guava ListenableFuture, and queues
 * work on it. initialize reads a script URL from ConfigManager and starts AdLoaderFactory3.create
 * with the stored dependencies. It then maps the result through InitCallback on the executor and
 * registers the future with FutureHandler. The engine operations are synchronized and read
 * engineFuture first. When it is null they do nothing, or return a future of null; otherwise they
 * attach a callback that runs on the executor once the engine resolves. destroy drops the
 * reference, so later calls do nothing until initialize runs again.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class NativeJsEngine {
    public final Context context;
    public final Executor executor;
    public final AdSettings requestConfig;
    public final VersionInfoParcel versionInfo;
    public final JsInterface jsInterface;
    public final MessageRouter messageRouter;
    public final ResultCallback7 reporter;
    public final Settings4 scheduler;
    public final ActionReporter settings;
    public final AdTracker clientInfo;
    public final WidgetModel assets;
    public final AdSlotParams signals;
    /**
     * Null before initialize and after destroy. The synchronized methods read and write it under
     * this object's lock.
     */
    public ListenableFuture engineFuture;

    /**
     * JsInterface and MessageRouter are created fresh for each engine. Every other dependency is
     * taken from init.
     */
    public NativeJsEngine(InitTaskCallable init) {
        context = init.getContext();
        executor = init.getExecutor();
        requestConfig = init.getSettings();
        versionInfo = init.getVersionInfo();
        signals = init.getConfig();
        jsInterface = new JsInterface();
        messageRouter = new MessageRouter();
        scheduler = init.getLogger();
        reporter = init.getClock();
        settings = init.getTimer();
        assets = init.getStorage();
        clientInfo = init.getNetwork();
    }

    /**
     * Routes "/result" messages from the widget to messageRouter. It then passes the one
     * jsInterface into four handler slots, together with a new ClickListener and the stored
     * scheduler, reporter and settings. All other options are null or false. The same widget is
     * returned.
     */
    public final CancelHolder configureWebView(CancelHolder widget) {
        widget.registerHandler("/result", messageRouter);
        WebViewOptions options = widget.getOptions();
        ClickListener clickListener = new ClickListener(context, null, null);
        Settings4 scheduler = this.scheduler;
        ResultCallback7 reporter = this.reporter;
        ActionReporter settings = this.settings;
        JsInterface jsInterface = this.jsInterface;
        options.configure(null, jsInterface, jsInterface, jsInterface, jsInterface, false, null, clickListener, null, null, scheduler, reporter, settings, null, null, null, null, null, null, null, null, null);
        return widget;
    }

    public final synchronized void initialize() {
        FlagValue flagValue = AdFlags.NATIVE_JS_FLAG;
        // The URL is read at call time, so a changed flag takes effect on the next initialize.
        String nativeJsUrl = (String) ConfigManager.getInstance().getValue(flagValue);
        AdSettings requestConfig = this.requestConfig;
        AdSlotParams signals2 = this.signals;
        WidgetModel assets2 = this.assets;
        AdTracker clientInfo = this.clientInfo;
        // Guava's transform runs InitCallback on the executor once the loader future succeeds. A
        // loader failure passes through and fails engineFuture.
        engineFuture = Futures.transform(AdLoaderFactory3.create(context, versionInfo, nativeJsUrl, requestConfig, signals2, assets2, clientInfo, settings), new InitCallback(this), executor);
        FutureHandler.handle(engineFuture, "NativeJavascriptExecutor.initializeEngine", Scopes.ENGINE);
    }

    public final synchronized void destroy() {
        ListenableFuture listenableFuture = engineFuture;
        if (listenableFuture == null) {
            return;
        }
        // The destroyer is attached before the field is cleared, so it still reaches the engine
        // started earlier while later calls see null.
        Futures.addCallback(listenableFuture, new WebViewDestroyer2(this), executor);
        engineFuture = null;
    }

    public final synchronized ListenableFuture callJsFunction(String jsFrameworkInitializer, JSONObject json) {
        ListenableFuture listenableFuture = engineFuture;
        if (listenableFuture == null) {
            // Without an engine, callers get an already-completed future holding null rather than
            // an exception.
            return Futures.immediateFuture(null);
        }
        // transformAsync waits for the engine, then completes with the future that invokeFunction
        // returns. If the engine future fails, so does this one.
        return Futures.transformAsync(listenableFuture,
                engine -> messageRouter.invokeFunction((CancelHolder) engine, jsFrameworkInitializer, json), executor);
    }

    public final synchronized void addListener(String str, MapCallback callback) {
        ListenableFuture listenableFuture = engineFuture;
        if (listenableFuture == null) {
            return;
        }
        Futures.addCallback(listenableFuture, new AddListenerCallback(this, str, callback), executor);
    }

    public final synchronized void sendMessage(String witness, Map data) {
        ListenableFuture listenableFuture = engineFuture;
        if (listenableFuture == null) {
            return;
        }
        // The message name is fixed to "sendMessageToNativeJs", and the data map is passed along
        // with it.
        Futures.addCallback(listenableFuture, new NativeJsMessageAction(this, "sendMessageToNativeJs", data), executor);
    }

    public final synchronized void removeListener(String str, MapCallback callback) {
        ListenableFuture listenableFuture = engineFuture;
        if (listenableFuture == null) {
            return;
        }
        Futures.addCallback(listenableFuture, new ResultCallback15(this, str, callback), executor);
    }

    public final synchronized void dispatch(AdResponse3 response, AdCallback adCallback, AttributionUrlHandler urlHandler) {
        ListenableFuture listenableFuture = engineFuture;
        if (listenableFuture == null) {
            return;
        }
        Futures.addCallback(listenableFuture, new OnAdLoadedCallback(this, response, adCallback, urlHandler), executor);
    }

    /**
     * Wraps newListener in a WeakDelegatingListener that holds the weak reference, then registers
     * it through addListener. It therefore also does nothing when there is no engine.
     */
    public final void addWeakListener(WeakReference expiredListener, String type, MapCallback newListener) {
        addListener(type, new WeakDelegatingListener(this, expiredListener, type, newListener, null));
    }
    
    public final JsInterface getJsInterface() {
        return jsInterface;
    }

    public final ActionReporter getSettings() {
        return settings;
    }

    public final ResultCallback7 getReporter() {
        return reporter;
    }
    
    public final Settings4 getScheduler() {
        return scheduler;
    }
    
}
