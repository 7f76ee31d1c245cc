/*
 * Task that, when dispatched, fetches the service from its BinderHolder and reports an event with
 * code 5, the callback name and the wrapped payload. The last two slots are filled with wrapped
 * nulls.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallTask4 extends AbstractTask {

    public final BinderHolder binderWrapper;

    public final String callbackName;

    public final Object payload;

    public RemoteCallTask4(
            BinderHolder binderWrapper,
            boolean oneWay,
            int oneWayExtra,
            String callbackName,
            Object payload,
            Object marker,
            Object useTransaction) {
        // Only the holder and a false flag reach the base task; oneWay, oneWayExtra, marker and
        // useTransaction are not stored.
        super(binderWrapper, false);
        this.binderWrapper = binderWrapper;
        this.callbackName = callbackName;
        this.payload = payload;
    }

    @Override
    public final void dispatchCall() throws RemoteException {
        IProxyExecutor delegate =
                Preconditions2.checkNotNull(BinderHolder.getService(binderWrapper));
        delegate.reportEvent(
                5,
                callbackName,
                ObjectWrapper2.wrap(payload),
                ObjectWrapper2.wrap(null),
                ObjectWrapper2.wrap(null));
    }
}
