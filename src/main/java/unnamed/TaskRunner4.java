/*
 * Base for tasks run through a CancelRunnable built from this instance. createTask submits that
 * one shared runnable to Scopes.executor on each call.
 */
package unnamed;

public abstract class TaskRunner4 {

    public final Runnable runnable = new CancelRunnable(this);

    public volatile Thread thread;

    public abstract void execute();

    public final void setThread(Thread thread) {
        this.thread = thread;
    }

    public PendingResult createTask() {
        return Scopes.executor.submit(runnable);
    }

}
