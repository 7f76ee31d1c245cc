/*
 * Accepts each event by casting it to TransferListener and doing nothing more; constructor
 * arguments are not kept.
 */
package unnamed;

public final class EventConsumer2 implements ErrorCallback3 {
    public EventConsumer2(SnapshotKey str, ExceptionReporter exceptionReporter) {

    }

    @Override
    public final void accept(Object obj) {
        TransferListener transferListener = (TransferListener) obj;
    }
}
