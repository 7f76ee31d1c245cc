/*
 * Error callback whose constructor keeps no arguments and whose accept only casts the value to
 * TransferListener.
 */
package unnamed;

public final class ParcelStateHandler implements ErrorCallback3 {

    public ParcelStateHandler(SnapshotKey snapshotKey, int index) {}

    @Override
    public final void accept(final Object read) {
        final TransferListener transferListener3 = (TransferListener)read;
    }
}
