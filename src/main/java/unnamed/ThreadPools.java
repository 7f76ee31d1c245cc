/*
 * Shared executors created at class load. DEFAULT_POOL keeps two core threads and passes tasks
 * straight to threads through a SynchronousQueue, growing without bound and retiring idle extra
 * threads after ten seconds. SINGLE_POOL runs tasks one at a time.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {
    public static final ThreadPoolExecutor DEFAULT_POOL;
    public static final ExecutorService SINGLE_POOL;

    static {
        DEFAULT_POOL = new ThreadPoolExecutor(2, 0x7FFFFFFF, 10L, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory2("ClientDefault"));
        SINGLE_POOL = Executors.newSingleThreadExecutor(new NamedThreadFactory2("ClientSingle"));
    }
}
