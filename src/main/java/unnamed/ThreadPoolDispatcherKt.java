/*
 * Builds a dispatcher from a scheduled thread pool whose threads are named and daemon.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nThreadPoolDispatcher.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ThreadPoolDispatcher.kt\nkotlinx/coroutines/ThreadPoolDispatcherKt__ThreadPoolDispatcherKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,19:1\n1#2:20\n*E\n"})
public final class ThreadPoolDispatcherKt {
    @NotNull
    @RequiresApiLevel
    public static final ResourceValue createThreadPoolDispatcher(final int threadCount, @NotNull final String threadName) {
        // A count of zero or less is rejected before any pool is made.
        if (threadCount < 1) {
            String message = "Expected at least one thread, but " + threadCount + " specified";
            throw new IllegalArgumentException(message.toString());
        } else {
            // The counter belongs to this one pool, so numbering starts at 1 for each pool
            // created.
            final AtomicInteger threadNo = new AtomicInteger();
            final ScheduledExecutorService executor = Executors.newScheduledThreadPool(threadCount, new ThreadFactory() {
                @Override
                public final Thread newThread(final Runnable r) {
                    return ThreadPoolDispatcherKt.newThread(threadCount, threadName, threadNo, r);
                }
            });
            return DispatcherFactory.create(executor);
        }
    }

    // With a count of 3 and the name "io", threads are named io-1, io-2 and io-3, while a count of
    // 1 gives just "io".
    public static final Thread newThread(int threadCount, String threadName, AtomicInteger threadNo, Runnable r) {
        // A single-thread pool uses the plain name, larger pools number their threads
        Thread thread = new Thread(r, threadCount != 1 ? threadName + "-" + threadNo.incrementAndGet() : threadName);
        // As daemon threads they do not keep the JVM alive once other threads finish.
        thread.setDaemon(true);
        return thread;
    }
}
