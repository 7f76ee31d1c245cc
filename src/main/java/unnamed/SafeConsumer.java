/*
 * Callback that keeps no state; both constructor arguments are discarded.
 */
package unnamed;

public final class SafeConsumer implements ErrorCallback3 {

    public SafeConsumer(SnapshotKey singletonFactory, boolean selectedFactory) {}

    // Only checks the argument's type.
    @Override
    public void accept(Object listener) {
        // Any non-null object that is not a TransferListener throws ClassCastException; null
        // passes.
        TransferListener transferListener = (TransferListener) listener;
    }
}
