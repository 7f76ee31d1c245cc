/*
 * Caps how many tasks run at once on an underlying dispatcher. Each dispatch path appends its task
 * to a shared lock-free queue and, while the running-worker count is below parallelism, claims a
 * worker slot under the lock and starts a Worker on the underlying dispatcher. A Worker keeps
 * draining the queue, so one slot can run many tasks, and takeNextTask releases the slot once the
 * queue is empty. Delay calls go to the underlying dispatcher when it implements Delay, otherwise
 * to a default delay.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;

@SourceDebugExtension("SMAP\nLimitedDispatcher.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LimitedDispatcher.kt\nkotlinx/coroutines/internal/LimitedDispatcher\n+ 2 Synchronized.common.kt\nkotlinx/coroutines/internal/Synchronized_commonKt\n+ 3 Synchronized.kt\nkotlinx/coroutines/internal/SynchronizedKt\n*L\n1#1,135:1\n62#1,8:136\n62#1,8:144\n27#2:152\n27#2:154\n16#3:153\n16#3:155\n*S KotlinDebug\n*F\n+ 1 LimitedDispatcher.kt\nkotlinx/coroutines/internal/LimitedDispatcher\n*L\n44#1:136,8\n51#1:144,8\n75#1:152\n88#1:154\n75#1:153\n88#1:155\n*E\n")
public final class LimitedDispatcher extends Dispatcher implements Delay {
    /**
     * Atomic updater over runningWorkers$volatile; the field name string must match the declared
     * field exactly, or creating the updater fails when the class initialises.
     */
    public static final AtomicIntegerFieldUpdater RUNNING_WORKERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class,
            "runningWorkers$volatile");

    public static final AtomicIntegerFieldUpdater getRunningWorkersUpdater() {
        return RUNNING_WORKERS_UPDATER;
    }

    /**
     * Number of claimed worker slots; tryAcquireWorker and takeNextTask change it only under lock,
     * so it stays between 0 and parallelism.
     */
    private volatile int runningWorkers$volatile;
    public final Delay delay;
    @NotNull
    public final Dispatcher dispatcher;
    public final int parallelism;
    @Nullable
    public final String name;
    @NotNull
    public final LockFreeTaskQueue<Runnable> queue;
    @NotNull
    public final Object lock;

    public final int getRunningWorkers() {
        return this.runningWorkers$volatile;
    }

    public final void setRunningWorkers(int i) {
        this.runningWorkers$volatile = i;
    }

    public LimitedDispatcher(@NotNull Dispatcher dispatcher, int i, @Nullable String str) {
        Delay dispatcherDelay;
        this.dispatcher = dispatcher;
        this.parallelism = i;
        this.name = str;
        if (dispatcher instanceof Delay) {
            dispatcherDelay = (Delay) dispatcher;
        } else {
            dispatcherDelay = null;
        }
        // Uses the wrapped dispatcher's own Delay when it has one, so timers are scheduled by the
        // same dispatcher that runs the tasks.
        this.delay = dispatcherDelay != null ? dispatcherDelay : DefaultDelayHolder.getDefaultDelay();
        this.queue = new LockFreeTaskQueue<>(false);
        // Guards each change to the worker count that must be paired with a check of the limit or
        // of the queue size.
        this.lock = new Object();
    }

    @Override
    @NotNull
    public Dispatcher limitedParallelism(int i, @Nullable String str) {
        LimitedDispatcherSupport.checkParallelism(i);
        // A limit at or above the current one cannot tighten it, so this dispatcher, or a named
        // form of it, is returned; a smaller limit goes through the base implementation. Example:
        // parallelism 4 with a request of 8 returns this, while a request of 2 does not.
        return i >= this.parallelism ? LimitedDispatcherSupport.namedOrThis(this, str) : super.limitedParallelism(i, str);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, @NotNull CancellableContinuation<? super UnitSingleton> continuation) {
        this.delay.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    @NotNull
    public DisposableHandle invokeOnTimeout(long timeMillis, @NotNull Runnable block, @NotNull CoroutineContext context) {
        return this.delay.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    @Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
    @Nullable
    public Object delay(long timeMillis, @NotNull Continuation2<? super UnitSingleton> continuation) {
        return this.delay.delay(timeMillis, continuation);
    }

    @Override
    public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable command) {
        // Enqueues before claiming a slot, so a worker that is about to release its slot sees the
        // task in takeNextTask's size re-check and keeps running instead of leaving it stranded.
        this.queue.addLast(command);
        // The unlocked read is only a quick pre-check and tryAcquireWorker checks again under the
        // lock; if no slot is free, a running worker takes the task from the queue later.
        if (getRunningWorkersUpdater().get(this) < this.parallelism && tryAcquireWorker()) {
            // May be null when another worker already took the queued task; takeNextTask then has
            // released the just-claimed slot, so no Worker is started.
            Runnable nextTask = takeNextTask();
            if (nextTask != null) {
                Worker worker = new Worker(nextTask);
                this.dispatcher.dispatch(this, worker);
            }
        }
    }

    @Override
    @ContinuationAnnotation
    public void dispatchYield(@NotNull CoroutineContext context, @NotNull Runnable block) {
        this.queue.addLast(block);
        // Same claim-and-start sequence as dispatch, but the new Worker goes through the
        // underlying dispatcher's dispatchYield.
        if (getRunningWorkersUpdater().get(this) < this.parallelism && tryAcquireWorker()) {
            Runnable nextTask = takeNextTask();
            if (nextTask != null) {
                Worker worker = new Worker(nextTask);
                this.dispatcher.dispatchYield(this, worker);
            }
        }
    }

    /**
     * Same claim-and-start sequence as dispatch, but the new Worker is handed to block, which
     * decides how it runs.
     */
    public final void dispatchInternal(Runnable runnable, Function1<? super Worker, UnitSingleton> block) {
        this.queue.addLast(runnable);
        if (getRunningWorkersUpdater().get(this) < this.parallelism && tryAcquireWorker()) {
            Runnable nextTask = takeNextTask();
            if (nextTask != null) {
                block.invoke(new Worker(nextTask));
            }
        }
    }

    public final boolean tryAcquireWorker() {
        // Check and increment happen under one lock, so two concurrent callers cannot both take
        // the last free slot.
        synchronized (this.lock) {
            if (getRunningWorkersUpdater().get(this) >= this.parallelism) {
                return false;
            }
            getRunningWorkersUpdater().incrementAndGet(this);
            return true;
        }
    }

    /**
     * Returns a queued task while the caller keeps its slot. On an empty queue it releases the
     * slot under the lock and then re-checks the size: if a dispatch enqueued in between and saw
     * the slot still taken, it reclaims the slot and loops, so no queued task is left without a
     * worker.
     */
    public final Runnable takeNextTask() {
        while (true) {
            Runnable task = this.queue.removeFirstOrNull();
            if (task != null) {
                return task;
            }
            synchronized (this.lock) {
                getRunningWorkersUpdater().decrementAndGet(this);
                if (this.queue.getSize() == 0) {
                    return null;
                }
                getRunningWorkersUpdater().incrementAndGet(this);
            }
        }
    }

    @Override
    @NotNull
    public String toString() {
        // Uses the name when one was given, otherwise the wrapped dispatcher's text followed by
        // ".limitedParallelism(4)" for a parallelism of 4.
        String str = this.name;
        if (str != null) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.dispatcher).append(".limitedParallelism(").append(this.parallelism).append(')');
        return sb.toString();
    }

    /**
     * Holds one worker slot while running tasks from the queue; the slot is given up only inside
     * takeNextTask, when it finds the queue empty.
     */
    public final class Worker implements Runnable {
        @NotNull
        public Runnable currentTask;

        public Worker(@NotNull Runnable initialTask) {
            this.currentTask = initialTask;
        }

        @Override
        public void run() {
            int tasksRun = 0;
            while (true) {
                try {
                    this.currentTask.run();
                } catch (Throwable th) {
                    // A failing task is reported and the loop goes on, so the slot is not lost and
                    // the queue keeps draining.
                    CoroutineExceptionHandlers.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
                }
                Runnable next = pollNextTask(LimitedDispatcher.this);
                if (next == null) {
                    return;
                }
                this.currentTask = next;
                // Never reset within one run, so once 16 tasks have finished the yield check below
                // is made after each further task.
                tasksRun++;
                // After 16 tasks, hand this worker back to the underlying dispatcher if it asks for it
                if (tasksRun >= 16 && getDispatcher(LimitedDispatcher.this).isDispatchNeeded(LimitedDispatcher.this)) {
                    // Re-dispatches itself with the slot still claimed and currentTask already
                    // set, so the next run starts with the task it has already taken and other
                    // work on the underlying dispatcher can run in between.
                    getDispatcher(LimitedDispatcher.this).dispatch(LimitedDispatcher.this, this);
                    return;
                }
            }
        }
    }

    public static final Runnable pollNextTask(LimitedDispatcher limitedDispatcher) {
        return limitedDispatcher.takeNextTask();
    }

    public static final Dispatcher getDispatcher(LimitedDispatcher limitedDispatcher) {
        return limitedDispatcher.dispatcher;
    }

}
