package unnamed;

public final class FlagsNotInitializedException extends Exception {
  public FlagsNotInitializedException() {
    super();
    // This constructor is not meant to be used; it always throws.
    throw null;
  }

  /**
   * The byte array argument is unused, so every instance carries the same message.
   */
  public FlagsNotInitializedException(byte[] bytes) {
    super("Flags were accessed before initialized.");
  }
}
