/*
 * Copies a finished Task6's outcome into a ValueFuture: cancellation becomes cancel(false),
 * success passes the result, and failure passes the exception.
 */
package unnamed;

public final class TaskCompletionListener implements ResultListener {

    public final ValueFuture taskSource;

    public TaskCompletionListener(ValueFuture taskCompletionSource) {
        taskSource = taskCompletionSource;
    }

    @Override
    public final void onComplete(Task6 task) {
        if (task.isCanceled()) {
            taskSource.cancel(false);
        } else if (task.isSuccessful()) {
            taskSource.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                taskSource.setException(exception);
            } else {
                // A task that is neither canceled nor successful and yet has no exception breaks
                // the task contract, so this throws instead of leaving the future unfinished.
                throw new IllegalStateException();
            }
        }
    }
}
