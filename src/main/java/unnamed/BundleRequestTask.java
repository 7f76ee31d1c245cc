/*
 * Runs one bundle request on the service held by a BinderHolder, passing along the caller's
 * callback and the inherited timestamp. If the task fails, the callback gets a null result
 * instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class BundleRequestTask extends AbstractTask {
    public final Bundle bundle;
    public final BundleCallback callback;
    public final BinderHolder holder;

    public BundleRequestTask(BinderHolder binderHolder, Bundle bundle, BundleCallback callback) {
        super(binderHolder, true);
        this.holder = binderHolder;
        this.bundle = bundle;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions2.checkNotNull(BinderHolder.getService(this.holder)).handleBundle(this.bundle, this.callback, timestamp);
    }

    @Override
    public final void onFailure() {
        // A null result is how failure reaches the callback, so callback code must handle a null
        // bundle.
        this.callback.onResult(null);
    }
}
