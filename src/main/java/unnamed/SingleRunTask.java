/*
 * Runs a ScheduledTask while skipping overlapping runs: a running flag is checked and set under
 * the task's lock, so a run that starts before the previous one ends returns at once.
 */
package unnamed;

import java.util.Objects;

public final class SingleRunTask implements Runnable {
    public final ScheduledTask task;

    public SingleRunTask(ScheduledTask scheduledTask) {
        Objects.requireNonNull(scheduledTask);
        this.task = scheduledTask;
    }

    @Override
    public final void run() {
        ScheduledTask scheduledTask = this.task;
        synchronized (scheduledTask.getLock()) {
            if (scheduledTask.isRunning()) {
                return;
            }
            scheduledTask.setRunning(true);
        }
        try {
            // execute runs outside the lock, so other threads are not blocked while it works. An
            // Exception is handed to the task's logger rather than propagated.
            scheduledTask.execute();
        } catch (Exception e) {
            this.task.getLogger().log(2023, -1L, e);
        }
        ScheduledTask scheduledTask2 = this.task;
        // Clearing the flag under the same lock lets the next run go ahead.
        synchronized (scheduledTask2.getLock()) {
            scheduledTask2.setRunning(false);
        }
    }
}
