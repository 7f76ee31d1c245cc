/*
 * Unchecked exception whose message is "r: " followed by the given int.
 */
package unnamed;

public final class RangeException extends RuntimeException {
  public RangeException(int r) {
      super("r: " + r);
  }
}
