/*
 * Task whose execute step fetches the holder's current service and invokes it with the stored
 * bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Passes the bundle to the service held by the client.
 */
public final class ServiceCallTask2 extends AbstractTask {
    public final BinderHolder client;
    public final Bundle args;

    public ServiceCallTask2(BinderHolder client, Bundle args) {
        super(client, true);
        this.client = client;
        this.args = args;
    }

    @Override
    public final void execute() throws RemoteException {
        // The service is looked up at execute time rather than in the constructor, so the service
        // current then is the one called.
        BinderService service = Preconditions2.checkNotNull(BinderHolder.getService(client));
        service.invoke(args);
    }
}
