/*
 * Callback whose accept only casts the event to TransferListener and does nothing else; the
 * constructor keeps neither argument.
 */
package unnamed;

public final class PayloadConsumer implements ErrorCallback3 {
    @Override
    public final void accept(Object event) {
        TransferListener messageNano = (TransferListener)event;
    }

    public PayloadConsumer(SnapshotKey snapshotKey, DecoderInitInfo decoderInitInfo) {
    }
}
