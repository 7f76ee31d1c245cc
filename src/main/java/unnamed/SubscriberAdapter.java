/*
 * ErrorCallback3 implementation: the constructor keeps none of its arguments, and accept casts its
 * argument to TransferListener.
 */
package unnamed;

public final class SubscriberAdapter implements ErrorCallback3 {
    public SubscriberAdapter(DataSpec3 dataSpec, SnapshotKey snapshotKey, LayoutRecord layoutRecord, int index) {
    }

    @Override
    public final void accept(Object obj) {
        TransferListener listener = (TransferListener) obj;
    }
}
