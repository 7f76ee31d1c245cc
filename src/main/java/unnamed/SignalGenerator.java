/*
 * Produces the signals for one request as a chain of Guava futures. A request whose ad unit is in
 * AdUtil's list goes straight to a failed future. Otherwise the provider's request future is
 * awaited on the background executor with a configured timeout, and ExecutionException failures go
 * to ErrorFallbacks.fallbackHandler. An IntBackedHolder failure from either path is then replaced
 * by signals from the Component, transformed with SignalResponseTransform on the lightweight
 * executor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.os.BaseBundle;
import android.os.Binder;

import com.google.android.gms.internal.ads.zzcai;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Generates signals for an ad request.
 */
public final class SignalGenerator {
    public final ListeningExecutorService2 backgroundExecutor;
    public final ListeningExecutorService2 lightweightExecutor;
    public final ObjectProvider3 requestProvider;
    public final AdRequestProvider signalProvider;

    public SignalGenerator(final ListeningExecutorService2 backgroundExecutor, final ListeningExecutorService2 lightweightExecutor, final AdRequestProvider signalProvider, final ObjectProvider3 requestProvider) {
        this.backgroundExecutor = backgroundExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.signalProvider = signalProvider;
        this.requestProvider = requestProvider;
    }

    public final ListenableFuture generateSignals(final zzcai signalRequest) {
        final String adUnitId = signalRequest.OooooOO;

        ServiceLocator.ensureInitialized();
        ListenableFuture immediateFuture;

        if (AdUtil.isInAllowedList(adUnitId)) {
            immediateFuture = Futures.immediateFailedFuture(new IntBackedHolder(1));
        } else {
            final ListenableFuture signalFuture = this.backgroundExecutor.submitCallableListenable(() -> {
                // The timeout is read from the config flag on each call and applied in seconds.
                // The wait blocks a background thread, not the caller.
                final SignalResult signalResult = (SignalResult) SignalGenerator.this.signalProvider.getRequestFuture(signalRequest).get((int) ConfigManager.getInstance().getValue(AdFlags.timeoutFlag), TimeUnit.SECONDS);

                return signalResult;
            });
            Class<ExecutionException> clazz = ExecutionException.class;
            ListeningExecutorService2 lightweightExecutor = this.lightweightExecutor;
            immediateFuture = Futures.catching(signalFuture, clazz, ErrorFallbacks.fallbackHandler, lightweightExecutor);
        }

        Class<IntBackedHolder> clazz = IntBackedHolder.class;
        // Read here, on the calling thread, because the Binder calling UID is only meaningful
        // while the incoming call is being handled, and the fallback runs later on the lightweight
        // executor.
        final int callingUid = Binder.getCallingUid();
        return Futures.catching(immediateFuture, clazz, result -> {
            if (signalRequest != null) {
                BaseBundle baseBundle = signalRequest.o00Oo0;
                if (baseBundle != null) {
                    baseBundle.putBoolean("", true);
                }
            }

            ListenableFuture string = ((Component) SignalGenerator.this.requestProvider.get()).getSignals(signalRequest, callingUid);
            SignalResponseTransform transform = new SignalResponseTransform(signalRequest);
            return Futures.transform(string, transform, SignalGenerator.this.lightweightExecutor);
        }, this.lightweightExecutor);
    }
}
