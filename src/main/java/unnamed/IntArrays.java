/*
 * Returns a new one-element int array holding 1 on every call.
 */
package unnamed;

public final class IntArrays {
  public static int[] defaultIntArray() {
    return new int[] {1};
  }
}
