/*
 * A task that, when run, wraps the stored activity and sends it with the task timestamp to the
 * service of the forwarder's dispatcher.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class RequestExecutor extends AbstractTask {
    public final ActivityLifecycleForwarder request;
    public final Activity activity;

    public RequestExecutor(ActivityLifecycleForwarder forwarder, Activity activity) {
        super(forwarder.dispatcher, true);
        this.request = forwarder;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        // A null service is rejected by checkNotNull before any event is sent.
        Preconditions2.checkNotNull(BinderHolder.serviceOf(this.request.dispatcher))
                .dispatchActivityEvent(ObjectWrapper2.wrap(this.activity), this.timestamp);
    }
}
