/*
 * Completion listener that first removes every pending callback and message from handler, then
 * passes the task's outcome on. A successful task sends its result to completer and a failed one
 * sends its exception, while a cancelled task only clears finisher.
 */
package unnamed;

public final class TaskCompletionCallback implements ResultListener {
    public final MainHandler2 handler;
    public final TaskSource completer;
    public final DisposableList finisher;

    public TaskCompletionCallback(MainHandler2 handler, TaskSource completer, DisposableList finisher) {
        this.handler = handler;
        this.completer = completer;
        this.finisher = finisher;
    }

    @Override
    public final void onComplete(Task6 it) {
        handler.removeCallbacksAndMessages(null);
        TaskSource deferred = completer;
        if (it.isSuccessful()) {
            deferred.trySetResult(it.getResult());
        } else if (!it.isCanceled()) {
            Exception exception = it.getException();
            deferred.trySetException(exception);
        } else {
            finisher.clear();
        }
    }

}
