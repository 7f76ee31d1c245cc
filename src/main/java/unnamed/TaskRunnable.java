/*
 * Runnable future that runs a wrapped task and records any throwable from it as its failure before
 * rethrowing it.
 */
package unnamed;

public final class TaskRunnable extends FutureValueBase implements Runnable {

    public final Runnable task;

    public TaskRunnable(Runnable task) {
        super();
        // Calling getClass() on a null task throws NullPointerException here, at construction
        // time.
        task.getClass();
        this.task = task;
    }

    @Override
    public final String pendingToString() {
        String taskString = this.task.toString();
        // The capacity 7 covers the six characters of "task=[" plus the closing "]".
        return new StringBuilder(7 + taskString.length()).append("task=[").append(taskString).append("]").toString();
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        }
        catch(Throwable throwable) {
            this.setException(throwable);
            throw throwable;
        }
    }
}
