/*
 * Runnable that passes the task's result to an InitializationCallback. A RemoteException raised
 * during that call is logged rather than escaping run.
 */
package unnamed;

import android.os.RemoteException;

public final class ResultCallbackRunnable implements Runnable {
    public final TaskRunner3 task;
    public final InitializationCallback callback;

    public ResultCallbackRunnable(TaskRunner3 task3, InitializationCallback initializationCallback) {
        this.task = task3;
        this.callback = initializationCallback;
    }

    @Override
    public final void run() {
        try {
            this.callback.onResult(this.task.getResult());
        } catch (RemoteException e) {
            int logLevel = LoggingConfig.logLevel;
            Logger2.logError("", e);
        }
    }
}
