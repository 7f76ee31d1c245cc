/*
 * Builds one AdResponse from three asynchronous results once all have finished. When the
 * response-ready config flag is on, call() first records the current clock time in the source's
 * bundle under the HTTP-response-ready metric key. It then blocks on the signal, JSON and payload
 * futures in that order, so an interrupt or a failed future surfaces as an exception and no
 * response is built.
 */
package unnamed;

import android.os.BaseBundle;

import com.google.android.gms.internal.ads.zzcai;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class AdResponseCallable implements Callable {

    public final zzcai source;
    public final ResultFuture signalFuture;
    public final ResultFuture jsonFuture;
    public final ResultFuture payloadFuture;

    public AdResponseCallable(zzcai largeParam,
                              ResultFuture signalFuture,
                              ResultFuture jsonFuture,
                              ResultFuture payloadFuture) {
        this.source = largeParam;
        this.signalFuture = signalFuture;
        this.jsonFuture = jsonFuture;
        this.payloadFuture = payloadFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {

        // check config flag
        FlagValue configFlag = AdFlags.RECORD_HTTP_RESPONSE_READY;
        if ((Boolean) ConfigManager.getInstance().getValue(configFlag)) {
            // put timestamp in source bundle
            BaseBundle sourceBundle = source.o00Oo0;
            // With no bundle the timestamp is skipped, but the futures are still awaited.
            if (sourceBundle != null) {
                sourceBundle.putLong(
                        SignalMetric.HTTP_RESPONSE_READY.getKey(),
                        ServiceLocator.getClock().currentTimeMillis());
            }
        }

        // block on futures
        return new AdResponse(
                (CacheRecord) signalFuture.get(),
                (JSONObject) jsonFuture.get(),
                (AdSignalPayload) payloadFuture.get());
    }
}
