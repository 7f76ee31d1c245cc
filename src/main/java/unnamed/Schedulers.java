/*
 * Static factories for computation, IO and new-thread TimeSources. Each is built from a caller's
 * ThreadFactory, or from a NamedDaemonThreadFactory with a fixed name prefix. Every call creates a
 * new scheduler, and nothing is cached. The eagerly created shared instance has create methods
 * that return null, and an onSchedule that returns its action unchanged.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import rx.functions.Action0;

public class Schedulers {

    public static final Schedulers instance = new Schedulers();

    public static TimeSource computation() {
        return newComputationScheduler(new NamedDaemonThreadFactory("RxComputationScheduler-"));
    }

    public static TimeSource newComputationScheduler(ThreadFactory threadFactory) {
        // A null factory throws NullPointerException before any scheduler is built.
        if (threadFactory == null)
            throw new NullPointerException("threadFactory == null");
        return new ComputationScheduler(threadFactory);
    }

    public static TimeSource io() {
        return newIoScheduler(new NamedDaemonThreadFactory("RxIoScheduler-"));
    }

    public static TimeSource newIoScheduler(ThreadFactory threadFactory) {
        if (threadFactory == null)
            throw new NullPointerException("threadFactory == null");
        return new IoScheduler(threadFactory);
    }

    public static TimeSource newThreadScheduler(ThreadFactory threadFactory) {
        if (threadFactory == null)
            throw new NullPointerException("threadFactory == null");
        return new ThreadPoolFactory(threadFactory);
    }

    public static TimeSource newThread() {
        return newThreadScheduler(new NamedDaemonThreadFactory("RxNewThreadScheduler-"));
    }

    public static Schedulers getInstance() {
        return Schedulers.instance;
    }

    public TimeSource createComputation() {
        return null;
    }

    public TimeSource createIo() {
        return null;
    }

    public TimeSource createNewThread() {
        return null;
    }

    @Deprecated
    public Action0 onSchedule(Action0 action) {
        return action;
    }
}
