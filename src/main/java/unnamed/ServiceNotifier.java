/*
 * Task that, when broadcast, fetches the service from its BinderHolder and calls notifyTask on it;
 * the same holder is passed to AbstractTask with true.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceNotifier extends AbstractTask {
    public final BinderHolder wrapper;

    @Override
    public final void directBroadcast() throws RemoteException {
        LogSink.checkNotNull(BinderHolder.getService(this.wrapper)).notifyTask(payload);
    }

    public ServiceNotifier(BinderHolder holder) {
        super(holder, true);
        this.wrapper = holder;
    }
}
