/*
 * Submits one shared session task to the executor and returns its future, reporting source type
 * 24.
 */
package unnamed;

public final class SessionTaskProvider implements InfoProvider {

    public final ListeningExecutorService2 taskScheduler;

    public SessionTaskProvider(final ListeningExecutorService2 taskScheduler) {
        this.taskScheduler = taskScheduler;
    }

    @Override
    public FutureResult collect() {
        return taskScheduler.submitCallableListenable(SessionTasks.TASK);
    }

    @Override
    public int getSourceType() {
        return 24;
    }
}
