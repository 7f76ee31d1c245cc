/*
 * Adapts a no-argument task to a one-argument consumer that runs the task on every accept.
 */
package unnamed;

public final class ActionConsumer2 implements Keyed {

  public final Task action;

  public ActionConsumer2(DisposableList metadata, Task action) {
    this.action = action;
  }

  @Override
  public final void accept(Object aVoid) {
    // Any non-null argument that is not a Void fails this cast with ClassCastException.
    Void ignored = (Void) aVoid;
    action.run();
  }
}
