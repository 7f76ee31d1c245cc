/*
 * Provides ad signals by delegating to a SignalsSource and adding a fetch step around the
 * asynchronous path. Synchronous calls and event recording go straight to the delegate.
 * getAsyncSignals chains a fetch pipeline, native signals and the delegate's async signals on the
 * shared executor. The preferNative flag decides whether the fetch runs at the head of that chain
 * or is scheduled with a delay after the chain completes. Every dependency is looked up through
 * its provider at call time.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;
import com.google.common.util.concurrent.ListenableFuture;

public final class SignalsDelegate implements Payload {
    public final ObjectProvider3 nativeProvider;
    /**
     * True puts the fetch at the head of the async chain; false runs native signals first and
     * defers the fetch.
     */
    public final boolean preferNative;
    public final ObjectProvider3 delegateProvider;
    public final ObjectProvider3 signalsProvider;
    /**
     * Delay passed to fetchAfterDelay on the deferred path; it is not used when preferNative is
     * true.
     */
    public final long timeoutMs;

    public SignalsDelegate(ObjectProvider3 provider, ObjectProvider3 provider2, ObjectProvider3 provider3, boolean preferNative, long ms) {
        signalsProvider = provider;
        delegateProvider = provider2;
        nativeProvider = provider3;
        this.preferNative = preferNative;
        timeoutMs = ms;
    }

    @Override
    public final String getSignals() {
        // The provider is asked for the source on every call, so nothing is cached here.
        return ((SignalsSource) delegateProvider.get()).getSignals();
    }

    @Override
    public final ListenableFuture getAsyncSignals() {
        // Any Throwable from the fetch is replaced through FetchFailureFallback, so native and
        // delegate signals are still gathered; the outer future completes with the delegate's
        // async signals.
        if (preferNative) {
            // Fetch first, then the native signals, then the delegate's signals.
            return (ChainedFuture) FutureChains.transform(
                    (ChainedFuture) FutureChains.transform(
                            (ChainedFuture) FutureChains.catching(
                                    ChainedFuture.fromFuture(((FetchPipeline) signalsProvider.get()).fetch()),
                                    Throwable.class, FetchFailureFallback.INSTANCE, ExecutorProvider.getExecutor()),
                            fetched -> ((NativeSignals) nativeProvider.get()).fetchSignals(), ExecutorProvider.getExecutor()),
                    ready -> ((SignalsSource) delegateProvider.get()).getAsyncSignals(), ExecutorProvider.getExecutor());
        }
        // Any failure of the native fetch is absorbed by SignalsFailureFallback before the
        // delegate's async signals are requested.
        ListenableFuture signals = (ChainedFuture) FutureChains.transform(
                (ChainedFuture) FutureChains.catching(
                        ChainedFuture.fromFuture(((NativeSignals) nativeProvider.get()).fetchSignals()),
                        Throwable.class, SignalsFailureFallback.INSTANCE, ExecutorProvider.getExecutor()),
                ready -> ((SignalsSource) delegateProvider.get()).getAsyncSignals(), ExecutorProvider.getExecutor());
        // Once the signals are done, schedule a delayed fetch.
        signals.addListener(() -> ((FetchPipeline) signalsProvider.get()).fetchAfterDelay(timeoutMs), ExecutorProvider.getExecutor());
        // The future is returned at once; the delayed fetch runs on completion whether the chain
        // succeeded or failed, and it does not change the future's result.
        return signals;
    }

    @Override
    public final ListenableFuture getRequestSignals(Context context, String adUnit, View view, Activity activity) {
        ObjectProvider3 provider = delegateProvider;
        return ((SignalsSource) provider.get()).getRequestSignals(context, adUnit, view, (Activity) null);
    }

    @Override
    public final ListenableFuture getClickSignals(Context context, String adUnit, View view, Activity activity) {
        return ((SignalsSource) delegateProvider.get()).getClickSignals(context, (String) null, view, activity);
    }

    @Override
    public final int getVersion() {
        return ((SignalsSource) delegateProvider.get()).getVersion();
    }

    @Override
    public final ListenableFuture getInitSignals(Context context) {
        return ((SignalsSource) delegateProvider.get()).getInitSignals(context);
    }

    @Override
    public final void recordEvent(InputEvent event) {
        ((SignalsSource) delegateProvider.get()).recordEvent(event);
    }
}
