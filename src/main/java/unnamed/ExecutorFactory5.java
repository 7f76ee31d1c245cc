/*
 * Builds fixed-size thread pools whose idle threads, core threads included, end after 60 seconds.
 * Each pool is handed out wrapped so callers cannot reconfigure it. The default and single-thread
 * variants both go through createPool.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory5 implements ExecutorFactory {

    public ExecutorFactory5(ExecutorConfig config) {
    }

    @Override
    public final ExecutorService createDefaultPool(int maxConcurrency,
                                                   int minConcurrency) {
        // Builds a pool of 4 threads with the platform's default thread factory, whatever counts
        // are passed.
        return createPool(4, Executors.defaultThreadFactory(), 2);
    }

    @Override
    public final ExecutorService createPool(int corePoolSize, ThreadFactory threadFactory, int maxConcurrency) {
        // The maximum equals the core size, and the LinkedBlockingQueue is unbounded, so the pool
        // never grows past corePoolSize and extra tasks wait in the queue.
        final int maxPoolSize = corePoolSize;
        final long keepAliveTime = 60;
        final TimeUnit unit = TimeUnit.SECONDS;
        final LinkedBlockingQueue workQueue = new LinkedBlockingQueue();
        final boolean enabled = true;
        final ThreadFactory factory = threadFactory;
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, unit,
                workQueue, factory);
        // Lets even core threads time out after 60 idle seconds, so an idle pool can shrink to
        // zero threads.
        executor.allowCoreThreadTimeOut(enabled);
        // The wrapper hides the ThreadPoolExecutor setters, so callers cannot resize or retune the
        // pool.
        return Executors.unconfigurableExecutorService(executor);
    }

    @Override
    public final ExecutorService createSinglePool(ThreadFactory threadFactory, int threadPriority) {
        // The pool has exactly one thread, so submitted tasks run one at a time in queue order.
        return createPool(1, threadFactory, 1);
    }

    public ExecutorFactory5() {
    }
}
