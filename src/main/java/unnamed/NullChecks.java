package unnamed;

/**
 * Local utilities for null checks.
 */
public final class NullChecks {

  /**
   * Asserts that all elements in an array are not null. Throws a nullPointerException with
   * the index of the null element if any.
   * @param array The array to examine
   * @param n The number of elements to examine
   * @return the array itself.
   */
  public static <T> T[] requireNonNullElements(T[] array, int n) {
    for (int i = 0; i < n; i++) {
      if (array[i] == null) {
        throw new NullPointerException("at index " + i);
      }
    }
    return array;
  }
}
