/*
 * Error callback whose constructor keeps nothing and whose accept only casts its argument to
 * TransferWatcher.
 */
package unnamed;

public final class EventForwarder implements ErrorCallback3 {
    public EventForwarder(SnapshotKey snapshotKey, int positionMs, int i, boolean z) {
    }

    @Override
    public final void accept(Object obj) {
        TransferWatcher transferWatcher = (TransferWatcher) obj;
    }
}
