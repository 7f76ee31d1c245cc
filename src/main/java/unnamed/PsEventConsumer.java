/*
 * Error callback that casts each accepted value to TransferListener, throwing ClassCastException
 * for any other non-null type.
 */
package unnamed;

public final class PsEventConsumer implements ErrorCallback3 {
    public PsEventConsumer(SnapshotKey eventParamsProvider, long j, int i) {
    }

    @Override
    public final void accept(Object obj) {
        TransferListener state = (TransferListener) obj;
    }
}
