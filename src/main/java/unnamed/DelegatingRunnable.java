/*
 * Adapts a Task to Runnable: each run() call invokes the task's execute() once.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final Task target;

    public DelegatingRunnable(Task task) {
        this.target = task;
    }

    @Override
    public final void run() {
        this.target.execute();
    }
}
