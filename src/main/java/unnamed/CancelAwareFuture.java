/*
 * Settable future that first notifies its owner through onCancelled, then runs the inherited
 * cancel, whether or not that cancel succeeds.
 */
package unnamed;

public final class CancelAwareFuture extends SafeSettableFuture {
  public final CancellationSource owner;

  public CancelAwareFuture(CancellationSource owner) {
    super();
    this.owner = owner;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    owner.onCancelled();
    return super.cancel(mayInterruptIfRunning);
  }
}
