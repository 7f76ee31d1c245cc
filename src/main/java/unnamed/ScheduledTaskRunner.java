/*
 * Passes all its collaborators to AdEventDispatcher2 and keeps the TaskRunner given as mainLooper,
 * so that execute just asks that runner to run its task.
 */
package unnamed;

public final class ScheduledTaskRunner extends AdEventDispatcher2 {
    public final TaskRunner taskRunner;

    public ScheduledTaskRunner(ListenerSetNotifier listenerSetNotifier, AdConfiguration configuration,
                               StartOnceSet setStore, ResponseSource lifecycleManager, ErrorHandler errorHandler,
                               ListenerSet3 componentFactory, RunnerFactory runnerFactory,
                               InterstitialController interstitialController, TaskRunner mainLooper, Scheduler scheduler) {
        super(listenerSetNotifier, configuration, setStore, lifecycleManager, errorHandler,
                componentFactory, runnerFactory, interstitialController, mainLooper, scheduler);
        // The same runner also goes to the superclass; this field is the copy execute reads.
        this.taskRunner = mainLooper;
    }

    @Override
    public final void execute() {
        taskRunner.runTask();
    }
}
