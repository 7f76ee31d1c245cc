/*
 * Abstract base holding a listening executor, a scheduler and a lifecycle listener, and starting
 * keyed single or chained tasks that get a reference to this base.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public abstract class ScheduledBase {

    public final ListeningExecutorService2 listeningExecutor;
    public final ScheduledExecutorService scheduler;
    public final LifecycleListener3 lifecycleListener;
    /**
     * A single future already completed with null, shared by every caller.
     */
    public static final ListenableFuture IMMEDIATE_FUTURE = Futures.immediateFuture(null);

    public static ListenableFuture getImmediateFuture() {
        return IMMEDIATE_FUTURE;
    }

    /**
     * Subclasses turn a task key into a string.
     */
    public abstract String describeKey(Object key);

    public ScheduledBase(ListeningExecutorService2 listeningExecutor, ScheduledExecutorService scheduler,
                            LifecycleListener3 lifecycleListener) {
        this.listeningExecutor = listeningExecutor;
        this.scheduler = scheduler;
        this.lifecycleListener = lifecycleListener;
    }

    public final SingleTask single(Object key, ListenableFuture future) {
        // The same future is passed as the lone element of a list and in two more positions, so
        // the task both waits on and takes its result from that one future.
        return new SingleTask(this, key, null, future,
                Collections.singletonList(future), future, null);
    }

    public final TaskChain chain(Object key, ListenableFuture... futures) {
        // Arrays.asList is a fixed-size view of the varargs array, so the chain cannot add or
        // remove futures.
        List<ListenableFuture> list = Arrays.asList(futures);
        return new TaskChain(this, key, list, null);
    }

    public final ScheduledExecutorService getScheduler() {
        return this.scheduler;
    }

    public final ListeningExecutorService2 getListeningExecutor() {
        return this.listeningExecutor;
    }

    public final LifecycleListener3 getLifecycleListener() {
        return this.lifecycleListener;
    }

}
