package unnamed;

/**
 * A wrapper runnable for work. It is responsible for independently marking the
 * result as successful or not.
 */
@ApiRestriction(ApiRestriction.Scope.LIBRARY_GROUP)
public class WorkRunnable implements Runnable {

    public final WorkManagerCore workManager;
    public final SettableWorkOperation resultFuture;

    public WorkRunnable(WorkManagerCore workManagerImpl) {
        workManager = workManagerImpl;
        resultFuture = new SettableWorkOperation();
    }

    public WorkOperation getFuture() {
        return resultFuture;
    }

    @Override
    public void run() {
        try {
            workManager.getDatabase().getWorkDao().cleanUp();
            resultFuture.setState(WorkOperation.SUCCESS);
        } catch (Throwable throwable) {
            resultFuture.setState(new WorkOperation.State.Failure(throwable));
        }
    }
}
