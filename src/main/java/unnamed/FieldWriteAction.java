/*
 * Deferred listener call that captures an Event3 and an int and later passes them to
 * onMediaItemTransition. The receiver must be a PlayerEventListener2, or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class FieldWriteAction implements ReceiverFunction {
  public final Event3 field;

  public final int value;

  public FieldWriteAction(Event3 field, int value) {
    this.field = field;
    this.value = value;
  }

  @Override
  public final void apply(Object obj) {
    Event3 field = this.field;
    int value = this.value;
    ((PlayerEventListener2) obj).onMediaItemTransition(field, value);
  }
}
