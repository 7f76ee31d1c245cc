/*
 * Receives an object through accept and casts it to TransferListener, which throws
 * ClassCastException for any other type.
 */
package unnamed;

public final class PassThroughListener implements ErrorCallback3 {

    public PassThroughListener(SnapshotKey multiDeviceFeature) {
    }

    @Override
    public final void accept(Object obj) {
        TransferListener transferListener = (TransferListener) obj;
    }
}
