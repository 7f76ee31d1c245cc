/*
 * Holds a static method that does nothing when called.
 */
package unnamed;

public final class NoOp2 {

  /**
   * Does nothing
   */
  public static void doNothing() {}
}
