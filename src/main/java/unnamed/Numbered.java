package unnamed;

/**
 * Represents an object that has a number associated with it.
 */
public interface Numbered {

  /**
   * Returns the number associated with this object.
   *
   * @return The number as an integer value.
   */
  public int getNumber();
}
