/*
 * Forwards failure callbacks to a ResultListener on the given executor until onComplete clears the
 * listener. The lock guards the listener field. The two static getters expose the listener and the
 * lock without synchronizing.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.concurrent.Executor;

public final class ListenerDispatcher implements ResultListener6 {
    public final Executor executor;
    @NullableRef
    public ResultListener listener;
    public final Object lock = new Object();

    public ListenerDispatcher(@NonNull Executor executor, @NonNull ResultListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static ResultListener getListener(ListenerDispatcher listenerDispatcher) {
        return listenerDispatcher.listener;
    }

    public static Object getLock(ListenerDispatcher listenerDispatcher) {
        return listenerDispatcher.lock;
    }

    @Override
    public final void onFailure(@NonNull Task6 task6) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new SyncedCallbackTask(this, task6));
    }

    @Override
    public final void onComplete() {
        // After this, every later onFailure call returns without submitting anything.
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
