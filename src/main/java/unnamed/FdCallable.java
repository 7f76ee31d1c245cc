/*
 * Callable adapter that releases the wrapped task when called and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FdCallable implements Callable {

    public final Releasable3 task;

    public FdCallable(Releasable3 task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        task.release();
        return null;
    }
}
