/*
 * Holds one static method whose body is empty, so calling it has no effect.
 */
package unnamed;

public final class NoOp3 {
  public static void doNothing() {}
}
