/*
 * Offers one static method that takes no arguments and does nothing.
 */
package unnamed;

public final class NoOp {

  public static void doNothing() { }
}
