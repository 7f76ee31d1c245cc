package unnamed;

/** A builder whose setters return the builder for chaining. */
public interface ConfigBuilder14 {

  /**
   * Sets the name.
   *
   * @param name The name to set.
   */
  ConfigBuilder14 withName(String name);

  /**
   * Sets the offset.
   *
   * @param offset The offset to set.
   */
  ConfigBuilder14 withOffset(long offset);

  /**
   * Builds the result.
   */
  Providers build();
}
