/*
 * Provider that starts a signal-generation task on a scheduled executor on each get() and returns
 * its future. It keys the task with the signals params' request parcel and attaches the executor
 * task. The run is capped by a timeout in seconds read from ConfigManager. A SignalsCallback built
 * from the timeout handler is attached to the future on the direct executor.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SignalTaskFactory implements Provider2 {
    public final DualTyped clientProvider;
    public final DualTyped taskProvider;
    public final DualTyped signalsProvider;
    public final DualTyped timeoutProvider;

    public SignalTaskFactory(DualTyped clientProvider, DualTyped taskProvider, DualTyped signalsProvider, DualTyped timeoutProvider) {
        this.clientProvider = clientProvider;
        this.taskProvider = taskProvider;
        this.signalsProvider = signalsProvider;
        this.timeoutProvider = timeoutProvider;
    }

    public static SignalTaskFactory create(DualTyped clientProvider, DualTyped taskProvider, DualTyped signalsProvider, DualTyped timeoutProvider) {
        return new SignalTaskFactory(clientProvider, taskProvider, signalsProvider, timeoutProvider);
    }

    @Override
    public final Object get() {
        ScheduledExecutor client = (ScheduledExecutor) this.clientProvider.get();
        // The task and signals providers are cast to their concrete types and their typed get() is
        // used; client and timeout use the untyped get() and cast the result.
        PairProvider taskProvider = (PairProvider) this.taskProvider;
        ExecutorTaskWrapper task = taskProvider.get();
        AdSignalsProvider signalsProvider = (AdSignalsProvider) this.signalsProvider;
        AdSignalsParams params = signalsProvider.get();
        TimeoutHandler timeout = (TimeoutHandler) this.timeoutProvider.get();
        
        TaskBuilder taskBuilder = client.schedule(TaskKey.GENERATE_SIGNALS, params.getRequestParcel());
        TaskTimer timer = taskBuilder.setExecutorTask(task);
        AdFlag flag = AdFlags.SIGNALS_TIMEOUT;
        ConfigManager config = ConfigManager.getInstance();
        Object timeoutValue = config.get(flag);
        // Unboxing requires the flag to hold an Integer; a null or another type throws here,
        // before the task is built.
        int timeoutSeconds = ((Integer) timeoutValue).intValue();
        
        TaskTimer finalTimer = timer.withTimeout(timeoutSeconds, TimeUnit.SECONDS);
        SignalsFuture future = finalTimer.build();
        SignalsCallback callback = new SignalsCallback(timeout);
        
        FutureUtils.addCallback(future, callback, AdExecutors.DIRECT);
        
        return future;
    }
}
