/*
 * Cancels the lock held by the ApplyRequest passed to apply.
 */
package unnamed;

public final class CancelAction extends BaseAction {
  @Override
  public final void apply(Object obj) {
    ApplyRequest startRequest = (ApplyRequest) obj;
    startRequest.lock.cancel();
  }
}
