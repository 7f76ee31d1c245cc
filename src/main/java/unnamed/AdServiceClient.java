/*
 * Builds a dependency graph from a context, executor and config, takes a TimedAdLoader2 from its
 * pipeline provider, and forwards each public call to that loader. getInstance guards creation
 * with LOCK, so at most one client is built per process and every later call returns that first
 * client. The instance methods do no work of their own beyond choosing which loader method to
 * call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class AdServiceClient {
    /**
     * Serializes getInstance so two threads cannot both see instance as null and build two graphs.
     */
    public static final Object LOCK = new Object();
    public static AdServiceClient instance = null;
    public final TimedAdLoader2 delegate;

    public AdServiceClient(Context context, ExecutorService executor, Config4 config) {
        ComponentBuilder componentBuilder = new ComponentBuilder(null);
        componentBuilder.setContext(context);
        componentBuilder.setExecutorService(executor);
        componentBuilder.setComponent(config);
        // The result is cast to AppComponent4 on the next line, so build must return that concrete
        // type or construction fails with ClassCastException.
        AdsComponent appComponent = componentBuilder.build();
        AppComponent4 component = (AppComponent4) appComponent;
        // The provider's result is cast to TimedAdLoader2, and every instance method depends on
        // that loader.
        delegate = (TimedAdLoader2) component.pipelineProvider.get();
    }

    public static AdServiceClient getInstance(
            Context context, ExecutorService executor, Config4 config) {
        synchronized (LOCK) {
            // Once instance is set, the context, executor and config passed to later calls are
            // discarded.
            if (instance == null) {
                instance = new AdServiceClient(context, executor, config);
            }
            return instance;
        }
    }

    public final SignalsFuture getSignals() {
        return delegate.getPrimaryAd();
    }

    public final String getQuerySignals(Context context) {
        TimedAdLoader2 pipeline = delegate;
        return pipeline.resolveString(context);
    }

    public final String collectSignals(Context context, String attestationToken, View root, Activity activity) {
        return delegate.resolveAdString(context, null, root, activity);
    }

    public final void registerViews(List views) {
        TimedAdLoader2 pipeline = delegate;
        pipeline.submitBatch(views);
    }

    public final String collectSignalsWithInput(
            Context context, String attestationToken, View root, Activity activity) {
        return delegate.resolveTokenString(context, attestationToken, root, null);
    }

    public final void recordTouch(InputEvent event) {
        TimedAdLoader2 pipeline = delegate;
        pipeline.reportInputEvent(event);
    }

    public final int getVersion() {
        return delegate.getAdCount();
    }

}
