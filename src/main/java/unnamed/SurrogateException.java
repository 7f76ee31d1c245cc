package unnamed;

public final class SurrogateException extends Exception {

  /**
   * @param index the index of the unpaired surrogate in the input
   * @param length the length of the input
   */
  public SurrogateException(int index, int length) {
    super("Unpaired surrogate at index " + index + " of " + length);
  }
}
