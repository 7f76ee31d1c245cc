/*
 * Runs a list of futures one after another on the given executor and reports each step's result to
 * a ResultCallback9. It can also attach a callback to the single stored future. A failed step is
 * mapped through ErrorToResultMapper so the chain moves on, and a ChainCompletionCallback gets the
 * last step's outcome.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListenableFuture;

public final class ChainedRunner {
    public final Executor executor;
    public final ScheduledExecutorService scheduledExecutor;
    public final ListenableFuture future;
    /**
     * Volatile so that a write made on the Scopes executor by stop is seen by isRunning on other
     * threads.
     */
    public volatile boolean running = true;

    public ChainedRunner(Executor executor, ScheduledExecutorService scheduledExecutor,
                         ListenableFuture future) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.future = future;
    }

    public final boolean isRunning() {
        return running;
    }

    public final void stop() {
        // The flag is cleared on another executor, so isRunning can still return true just after
        // stop returns.
        Scopes.defaultExecutor.execute(() -> running = false);
    }

    public final void chainAll(List chains, final ResultCallback9 callback) {
        // For a null or empty list no chain is built, and CallbackRunnable runs on the executor
        // instead.
        if (chains == null || chains.isEmpty()) {
            executor.execute(new CallbackRunnable(callback));
            return;
        }
        // The seed step yields null, so the first lambda reports nothing and only starts waiting
        // on the first future.
        ListenableFuture start = FutureChains.immediate(null);
        for (final ListenableFuture next : (List<ListenableFuture>) chains) {
            start = FutureChains.chainAsync(FutureChains.catchingFailure(start, Throwable.class, new ErrorToResultMapper(callback),
                            executor),
                    result -> {
                        // Example with futures A and B: the second pass hands A's result here, but
                        // B's result never reaches this lambda and goes to ChainCompletionCallback
                        // instead.
                        if (result != null) {
                            callback.onSuccess((StepResult) result);
                        }
                        // The timeout is applied when this step is reached, not when chainAll is
                        // called, and chainStepTimeout is read in milliseconds at that moment.
                        return FutureChains.withTimeout(next,
                                ((Long) RuntimeFlags.chainStepTimeout.getValue()),
                                TimeUnit.MILLISECONDS, scheduledExecutor);
                    }, executor);
        }
        FutureChains.addCallback(start, new ChainCompletionCallback(this, callback), executor);
    }

    public final void submit(ResultCallback9 callback) {
        SubmitCallback submitCallback = new SubmitCallback(this, callback);
        FutureChains.addCallback(future, submitCallback, executor);
    }

}
