/*
 * Task that, on execute(), gets the owner's service via BinderHolder.getService, checks it is
 * non-null and calls it with the stored delay; RemoteException propagates to the caller.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallTask2 extends AbstractTask {
    public final BinderHolder owner;
    public final long delay;

    public RemoteCallTask2(BinderHolder owner, long delay) {
        super(owner, true);
        this.owner = owner;
        this.delay = delay;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions2.checkNotNull(BinderHolder.getService(this.owner)).call(this.delay);
    }
}
