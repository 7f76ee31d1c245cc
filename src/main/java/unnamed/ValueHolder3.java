/*
 * Immutable holder exposing one FlagSet through both a public final field and a getter.
 */
package unnamed;

public final class ValueHolder3 {
  public final FlagSet value;

  public ValueHolder3(FlagSet value) {
    this.value = value;
  }
  public final FlagSet getValue() {
    return value;
  }
}
