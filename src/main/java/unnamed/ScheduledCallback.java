/*
 * A task that, when executed, gets the owner's binder and calls schedule with the stored name and
 * callback; checkNotNull fails if no binder is present. On cancel the callback receives a null
 * result, so it still gets an answer.
 */
package unnamed;

import android.os.RemoteException;

public final class ScheduledCallback extends AbstractTask {
    public final BinderHolder owner;

    public final String name;

    public final ResultCallback callback;

    public ScheduledCallback(BinderHolder owner, String name, ResultCallback callback) {
        super(owner, true);
        this.owner = owner;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(BinderHolder.getBinder(owner)).schedule(this.name, this.callback);
    }

    @Override
    public final void onCancel() {
        callback.onResult(null);
    }
}
