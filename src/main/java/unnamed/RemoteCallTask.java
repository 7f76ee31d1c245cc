/*
 * Task whose execute submits its tag, together with the result field it inherits, to the service
 * held by a BinderHolder.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallTask extends AbstractTask {

    public final BinderHolder connection;

    public final String tag;

    public RemoteCallTask(BinderHolder connection, String tag) {
        super(connection, true);
        this.connection = connection;
        this.tag = tag;
    }

    @Override
    public final void execute() throws RemoteException {
        // The service lookup passes through Preconditions2.checkNotNull before submit is called.
        Preconditions2.checkNotNull(BinderHolder.getService(connection)).submit(tag, result);
    }
}
