/*
 * Runs broadcast handling off the receiving call. Each broadcast is wrapped in a ReceiveTask
 * holding this receiver and the context, and that task is handed to the NetworkMonitor's executor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class ActionReceiver extends BroadcastReceiver {
    /**
     * Supplies the executor for every ReceiveTask. The constructor requires it to be non-null.
     */
    public final NetworkMonitor taskRunner;

    public ActionReceiver(
            NetworkMonitor networkMonitor,
            byte[] ignored
    ) {
        Objects.requireNonNull(networkMonitor);
        this.taskRunner = networkMonitor;
    }

    @Override

    public final void onReceive(Context context, Intent intent) {
        // The intent is not given to the task; only this receiver and the context are.
        ReceiveTask receiveTask = new ReceiveTask(
                this,
                context
        );
        this.taskRunner.getExecutor().execute(receiveTask);
    }
}
