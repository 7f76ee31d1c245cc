/*
 * Discards its constructor arguments and every event; accept casts the event to TransferListener,
 * so another type throws.
 */
package unnamed;

public final class NoopListener implements ErrorCallback3 {

  public NoopListener(

      SnapshotKey ignoredContext, DataSpec3 ignoredDataSpec, LayoutRecord ignoredAsset) {
    // no-op
  }

  @Override
  public final void accept(Object event) {
    TransferListener transferListener = (TransferListener) event;
    // no-op
  }
}
