/*
 * Each get call builds a new LoaderSettings around the task runner read from the stored provider;
 * that value is cast to TaskRunner2, so any other type throws ClassCastException.
 */
package unnamed;

public final class ViewModelFactory implements Provider2 {

    public final DualTyped taskRunnerProvider;

    public ViewModelFactory(DualTyped taskRunnerProvider) {
        this.taskRunnerProvider = taskRunnerProvider;
    }

    public static ViewModelFactory create(DualTyped taskRunnerProvider) {
        return new ViewModelFactory(taskRunnerProvider);
    }

    @Override
    public final Object get() {
        return new LoaderSettings((TaskRunner2) this.taskRunnerProvider.get());
    }
}
