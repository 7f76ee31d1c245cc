/*
 * Task that registers a status listener on the client's remote service, after a null check on that
 * service. If the task is canceled, the listener is still answered, with a null result.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteOperation extends AbstractTask {
    public final StatusCallback listener;
    public final BinderHolder client;

    public RemoteOperation(BinderHolder client, StatusCallback listener) {
        super(client, true);
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions2.checkNotNull(BinderHolder.getService(this.client)).registerListener(this.listener);
    }

    @Override
    public final void onCanceled() {
        this.listener.onResult(null);
    }
}
