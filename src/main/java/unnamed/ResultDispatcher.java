/*
 * When dispatchPending is called, all callbacks registered on the CallbackSink are copied out
 * under the sink's lock, and the sink's flags are updated. The incoming list is then converted to
 * a service map, and each copied callback gets that map outside the lock.
 */
package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ResultDispatcher extends InitializationCallbackStub {
    public final CallbackSink owner;

    public ResultDispatcher(CallbackSink sink, byte[] unused) {
        super();
        this.owner = Objects.requireNonNull(sink);
    }

    @Override
    public final void dispatchPending(List list) throws RemoteException {
        CallbackSink sink = this.owner;
        final List snapshot;
        synchronized (sink.getLock()) {
            sink.setDispatching(false);
            sink.setPending(true);
            snapshot = new ArrayList(sink.getCallbacks());
            // Clearing while still locked means a later dispatch never sees callbacks taken here.
            sink.getCallbacks().clear();
        }
        ServiceMapProvider map = CallbackSink.toServiceMap(list);
        int size = snapshot.size();
        int i = 0;
        while (i < size) {
            ((Callback5)snapshot.get(i)).accept(map);
            i++;
        }
    }
}
