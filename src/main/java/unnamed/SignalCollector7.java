/*
 * Gathers signals from every configured SignalSource in parallel and merges them into one future.
 * Sources whose type appears in a comma-separated config list are skipped, each started future
 * gets a per-source callback sharing one flags Bundle, and once all finish a SignalCombiner runs
 * on the injected executor. Optional start-time stamps go into the caller's Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.annotation.Nullable;

public final class SignalCollector7 {
    public final Context context;
    public final Executor executor;
    public final Set<SignalSource> signalers;
    public final LoadResponse logger;
    public SignalCollector7(Context context, Executor executor, Set<SignalSource> signalers, LoadResponse logger){
        this.context = context;
        this.executor = executor;
        this.signalers = signalers;
        this.logger = logger;
    }

    public final ListenableFuture collectSignals(Object inputData, @Nullable Bundle runtimeEnvironment){
        // This request builder only feeds the optional future logging at the end.
        AdRequestBuilder requestBuilder = AdRequestFactory.create(this.context, 8);
        requestBuilder.clearTestDevices();

        List signals = new ArrayList(this.signalers.size());
        List excluded = new ArrayList();
        // The empty check matters because splitting "" yields one empty entry; "22,5" excludes
        // types 22 and 5 by exact string match, so a space after a comma prevents a match.
        if(!((String)ConfigManager.getInstance().get(ConfigKeys.excludedSignals)).isEmpty()){excluded = Arrays.asList((Object[])(((String)ConfigManager.getInstance().get(ConfigKeys.excludedSignals)).split(",")));}
        final Bundle flags = new Bundle();
        // Timing needs both the config switch and a non-null runtimeEnvironment; whether inputData
        // is a Bundle only picks which key receives the start time.
        if(((Boolean)ConfigManager.getInstance().get(ConfigKeys.clientSignalTiming)).booleanValue() && runtimeEnvironment != null){
            final long signalsStart = ServiceLocator.getClock().elapsedRealtime();
            if(inputData instanceof Bundle){runtimeEnvironment.putLong((String)SignalMetric.CLIENT_SIGNALS_START.getKey(), signalsStart);}else{runtimeEnvironment.putLong((String)SignalMetric.GMS_SIGNALS_START.getKey(), signalsStart);}
        }
        for(SignalSource source : this.signalers){
            if(!excluded.contains(String.valueOf(source.signalType()))){
                // The per-source start uses wall-clock millis, unlike the elapsed-realtime stamp
                // above.
                final long startTime = ServiceLocator.getClock().currentTimeMillis();
                final ListenableFuture future = source.collect();
                // The direct executor runs the callback on whichever thread completes the future,
                // and every callback writes into the same flags Bundle later handed to the
                // combiner.
                future.addListener(new SignalResultCallback(this, startTime, source, flags), Scopes.DIRECT_EXECUTOR);
                signals.add(future);
            }
        }
        // The combiner receives the same future list plus inputData, runtimeEnvironment and flags,
        // and runs on this class's executor.
        ListenableFuture result = FutureUtils.collectAll(signals).transform(new SignalCombiner(signals, inputData, runtimeEnvironment, flags), executor);
        if(Executor2.isEnabled()){FutureLogger.logFuture(result, this.logger, requestBuilder);}
        return result;
    }
}
