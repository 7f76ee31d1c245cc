/*
 * Runnable that records the thread it runs on in its TaskRunner4 and then calls execute on that
 * same thread.
 */
package unnamed;

import java.util.Objects;

public final class CancelRunnable implements Runnable {

    public final TaskRunner4 task;

    public CancelRunnable(TaskRunner4 task) {
        Objects.requireNonNull(task);
        this.task = task;
    }

    @Override
    public final void run() {
        task.setThread(Thread.currentThread());
        task.execute();
    }

}
