/*
 * Callback that passes the snapshot key, flags and timestamp captured at construction to the
 * onSnapshot method of the object it accepts. That object must be a TransferListener, or the cast
 * fails.
 */
package unnamed;

public final class SessionUpdater implements ErrorCallback3 {

    public final SnapshotKey target;
    public final int flags;
    public final long timestamp;

    public SessionUpdater(final SnapshotKey target, final int flags, final long timestamp) {
        this.target = target;
        this.flags = flags;
        this.timestamp = timestamp;
    }

    @Override
    public final void accept(final Object o) {
        ((TransferListener) o).onSnapshot(target, flags, timestamp);
    }
}
