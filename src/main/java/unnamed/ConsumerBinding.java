package unnamed;

/**
 * Binds a consumer to a specific snapshot key and error.
 */
public final class ConsumerBinding implements ErrorCallback3 {
    public final SnapshotKey key;
    public final AdError options;

    /**
     * Constructs a new ConsumerBinding with the given snapshot key and error.
     */
    public ConsumerBinding(SnapshotKey key, AdError options) {
        this.key = key;
        this.options = options;
    }

    @Override
    public final void accept(Object object) {
        // The argument must be a TransferListener, or a ClassCastException is thrown before
        // onError runs.
        TransferListener listener = (TransferListener) object;
        SnapshotKey snapshotKey = this.key;
        AdError error = this.options;
        listener.onError(snapshotKey, error);
        // A null error has already reached the listener before this line throws.
        int code = error.code;

    }
}
