/*
 * Callback that drops its constructor arguments; accept only casts its argument to
 * TransferListener.
 */
package unnamed;

public final class PayloadCallback implements ErrorCallback3 {
    public PayloadCallback(SnapshotKey snapshotKey, int i, int i2) {
    }

    @Override
    public final void accept(Object obj) {
        TransferListener listener = (TransferListener) obj;
    }
}
