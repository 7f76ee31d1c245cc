/*
 * Returns a new array of 1 through 7 on each call, so callers may change it.
 */
package unnamed;

public final class SequenceUtil {

  public static int[] getOneToSeven() {
    return new int[]{1, 2, 3, 4, 5, 6, 7};
  }
}
