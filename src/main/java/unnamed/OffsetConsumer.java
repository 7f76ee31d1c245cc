/*
 * Captures a transfer's key, index, offset and length, and reports them through onTransfer to each
 * listener passed to accept.
 */
package unnamed;

public final class OffsetConsumer implements ErrorCallback3 {
   public final SnapshotKey key;
   public final int index;
   public final long offset;
   public final long length;

   public OffsetConsumer(SnapshotKey key, int index, long offset, long length) {
      this.key = key;
      this.index = index;
      this.offset = offset;
      this.length = length;
   }

   /**
    * A listener that is not a TransferListener throws ClassCastException.
    */
   @Override
   public final void accept(Object listener) {
      ((TransferListener)listener).onTransfer(this.key, this.index, this.offset, this.length);
   }
}
