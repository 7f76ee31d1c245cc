package unnamed;

public final class ResultConsumer implements ErrorCallback3 {

   public ResultConsumer(SnapshotKey key, DecoderInitInfo info) {}

   @Override
   public final void accept(Object value) {
      // Only casts the value; nothing is forwarded.
      TransferListener content = (TransferListener)value;
   }
}
