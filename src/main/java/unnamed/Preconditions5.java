/*
 * Null-check helper; the constructor throws, so it cannot be instantiated.
 */
package unnamed;

public final class Preconditions5 {
  public Preconditions5() {
    throw new AssertionError("No instances.");
  }

  public static <T> T checkNotNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    // The argument is returned unchanged so the check can be used inline.
    return object;
  }
}
