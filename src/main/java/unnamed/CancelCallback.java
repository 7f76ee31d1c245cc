/*
 * Cancellation listener that, when its cancel signal fires, passes the stored end action,
 * transition and start action, in that order, to a static helper in androidx.transition.
 */
package unnamed;

import androidx.transition.Transition;

public final class CancelCallback implements CancelSignal.OnCancelListener {

  public final Runnable endAction;

  public final Transition transition;

  public final Runnable startAction;

  public CancelCallback(Runnable endAction, Transition transition, Runnable startAction) {
    this.endAction = endAction;
    this.transition = transition;
    this.startAction = startAction;
  }

  @Override
  public final void onCancel() {
    androidx.transition.OooO00o.OooOo(endAction, transition, startAction);
  }
}
