/*
 * Runs each task on the given executor, at once when its delay is zero or less and otherwise
 * later. Delayed tasks wait in a priority queue with a wall-clock due time until cancel moves the
 * due ones out and executes them. Every access to the queue locks on the queue itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class DelayedExecutor implements Scheduler {
    public final Queue queue = new PriorityQueue<>();
    public final Executor executor;

    public DelayedExecutor(final Executor executor, final Clock clock) {
        this.executor = executor;
    }

    @Override
    public final void schedule(final Runnable runnable, final long delay) {
        if (delay <= 0L) {
            executor.execute(runnable);
        } else {
            // A delay of 500 at time 1000 gives a due time of 1500, so a cancel call at 1400
            // leaves the task queued and one at 1500 runs it.
            long scheduledAt = System.currentTimeMillis() + delay;
            ScheduledTask task = new ScheduledTask(runnable, scheduledAt);
            Queue pending = queue;
            synchronized (pending) {
                pending.add(task);
            }
        }

    }

    /** Runs the scheduled tasks that are due. */
    @Override
    public final void cancel() {
        Queue pending = queue;
        PriorityQueue runnableQueue = null;
        synchronized (pending) {
            if (pending.isEmpty()) {
                return;
            }

            runnableQueue = new PriorityQueue();
            long now = System.currentTimeMillis();

            // Takes tasks from the head while the head is due and stops at the first that isn't,
            // so which tasks run depends on the order ScheduledTask gives the priority queue.
            for (ScheduledTask scheduledRunnable = (ScheduledTask) pending.peek();
                 scheduledRunnable != null && scheduledRunnable.dueTime <= now;
                 scheduledRunnable = (ScheduledTask) pending.peek()) {
                runnableQueue.add(scheduledRunnable);
                ScheduledTask polled = (ScheduledTask) pending.poll();
            }
        }

        // The tasks go to the executor after the lock is released, so the queue lock isn't held
        // while they are handed over.
        Iterator iterator = runnableQueue.iterator();

        while (iterator.hasNext()) {
            ScheduledTask task = (ScheduledTask) iterator.next();

            try {
                executor.execute(task.runnable);
            } catch (RuntimeException e) {
                // A failing task does not stop the others.
            }
        }
    }
}
