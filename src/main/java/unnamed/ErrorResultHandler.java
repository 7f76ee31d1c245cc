/*
 * Casts each accepted object to TransferListener, so a non-null argument of another type throws
 * ClassCastException.
 */
package unnamed;

public final class ErrorResultHandler implements ErrorCallback3 {
    public ErrorResultHandler(SnapshotKey key, Exception exception) {
    }

    @Override
    public final void accept(Object obj) {
        TransferListener listener = (TransferListener) obj;
    }
}
