package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Creates single-threaded scheduled executors.
 */
public enum ScheduledExecutorPool {
    /**
     * No constants; the enum only holds static members.
     */
    ;

    public static final String THREAD_NAME_PREFIX = "RxScheduledExecutorPool-";
    /**
     * One factory is shared by every executor this class creates.
     */
    public static final NamedDaemonThreadFactory THREAD_FACTORY
            = new NamedDaemonThreadFactory(THREAD_NAME_PREFIX);

    /**
     * Gets a ScheduledExecutorService from the supplier in {@link ErrorReporter},
     * or creates a new one when no supplier is set.
     *
     * @return the ScheduledExecutorService instance
     */
    public static ScheduledExecutorService getScheduledExecutor() {
        // The supplier is read on every call; its result is cast, so it must yield a
        // ScheduledExecutorService.
        ResultCallable f = ErrorReporter.getSupplier();
        if (f == null) {
            return createScheduledExecutor();
        } else {
            return (ScheduledExecutorService)f.call();
        }
    }

    /**
     * Creates a scheduled executor with a single thread.
     * @return the ScheduledExecutorService instance
     */
    public static ScheduledExecutorService createScheduledExecutor() {
        // Every call creates a new single-thread pool; callers are responsible for shutting it
        // down.
        return Executors.newScheduledThreadPool(1, getThreadFactory());
    }

    /**
     * Gets the shared ThreadFactory for the executor threads.
     * @return the shared ThreadFactory
     */
    public static ThreadFactory getThreadFactory() {
        return THREAD_FACTORY;
    }
}
