/*
 * Static helpers that forward a task to a ListeningExecutorService2 and return the Future it hands
 * back, using one submit method for plain runnables, one for runnables with a fixed result and one
 * for callables.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class ExecutorSubmitter {

    public static Future submit(ListeningExecutorService2 executorService, Runnable task) {
        return executorService.submitListenable(task);
    }

    public static Future submitWithResult(ListeningExecutorService2 executorService, Runnable task, Object result) {
        return executorService.submitRunnableWithResult(task, result);
    }

    public static Future submitCallable(ListeningExecutorService2 executorService, Callable task) {
        return executorService.submitCallableListenable(task);
    }
}
