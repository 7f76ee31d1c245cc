/*
 * InfoProvider yielding a ConnectionInfo of network type and subtype, computed on the given
 * executor, or returned at once when a flag disables it; its priority is 59.
 */
package unnamed;

import android.content.Context;

/** Retrieve device network info */
public final class NetworkInfoSupplier implements InfoProvider {
    public final Context context;
    public final ListeningExecutorService2 taskRunner;

    public NetworkInfoSupplier(Context context, ListeningExecutorService2 taskRunner) {
        this.context = context;
        this.taskRunner = taskRunner;
    }

    @Override
    public final FutureResult get() {
        if (!((Boolean) Flags.networkInfoEnabled.get())) {
            // With the flag off, -1 fills both type and subtype and no task is submitted.
            return FutureUtil.immediateFuture(new ConnectionInfo(-1, -1));
        }

        return taskRunner.submitCallableListenable(() -> new ConnectionInfo(
                DeviceUtil.getNetworkType(context), DeviceUtil.getNetworkSubtype(context)));
    }

    @Override
    public final int getPriority() {
        return 59;
    }

}
