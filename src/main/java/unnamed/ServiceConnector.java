/*
 * Task that registers a result callback on a BinderHolder's binder when connecting, and calls
 * unregisterCallback(null) on that callback when there is no result.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceConnector extends AbstractTask {
    public final BinderHolder connection;
    public final ResultCallback callback;

    public ServiceConnector(BinderHolder holder, ResultCallback resultCallback) {
        super(holder, true);
        this.connection = holder;
        this.callback = resultCallback;
    }

    @Override
    public final void connect() throws RemoteException {
        // The binder goes through LogSink.checkNotNull before registerCallback, and any
        // RemoteException from registering reaches the caller of connect.
        LogSink.checkNotNull(BinderHolder.getBinder(connection)).registerCallback(callback);
    }

    @Override
    public final void onNoResult() {
        callback.unregisterCallback(null);
    }
}
