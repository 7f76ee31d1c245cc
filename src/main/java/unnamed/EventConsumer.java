package unnamed;

public final class EventConsumer implements ErrorCallback3 {
   // The arguments are accepted but not kept.
   public EventConsumer(SnapshotKey key, int index) {
   }

   @Override
   public final void accept(Object listener) {
      TransferListener transferListener = (TransferListener)listener;
   }
}
