/*
 * Callback whose accept casts the result to TransferListener, so a result of any other type throws
 * ClassCastException.
 */
package unnamed;

public final class TransferCallback implements ErrorCallback3 {
   public TransferCallback(SnapshotKey requestManager, Options optionsProvider) {
   }

   @Override
   public final void accept(Object result) {
      TransferListener listener = (TransferListener)result;
   }
}
