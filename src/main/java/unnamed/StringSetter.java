/*
 * Listener event that casts each target to StringTarget and passes it the stored string; a target
 * of any other type fails with ClassCastException.
 */
package unnamed;

public final class StringSetter implements ListenerEvent {
  public final String value;

  public StringSetter(String value) {
    this.value = value;
  }

  @Override
  public final void apply(Object o) {
    ((StringTarget) o).setString(value);
  }
}
