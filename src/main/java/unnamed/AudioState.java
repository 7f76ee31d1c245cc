/*
 * Maps the numbers 0, 1 and 1000 to three constants. Lookup by number goes through forNumber or
 * VALUE_MAP, and internalGetVerifier supplies a separate validator.
 */
package unnamed;

public enum AudioState implements Numbered {
  ENUM_FALSE(0),
  ENUM_TRUE(1),
  ENUM_UNKNOWN(1000);

  public static final int ENUM_FALSE_NUMBER = 0;
  public static final int ENUM_UNKNOWN_NUMBER = 1000;
  public static final int ENUM_TRUE_NUMBER = 1;
  public static final NumberMap<AudioState> VALUE_MAP = new NumberMap<AudioState>() {
    @Override
    public AudioState forNumber(int value) {
      return AudioState.forNumber(value);
    }
  };

  /**
   * Any number other than 0, 1 or 1000 gives null rather than an exception, so callers must handle
   * the null.
   */
  public static AudioState forNumber(final int value) {
    switch (value) {
      case ENUM_FALSE_NUMBER: return ENUM_FALSE;
      case ENUM_UNKNOWN_NUMBER: return ENUM_UNKNOWN;
      case ENUM_TRUE_NUMBER: return ENUM_TRUE;
      default: return null;
    }
  }

  public static NumberMap<AudioState> internalGetValueMap() {
    return VALUE_MAP;
  }

  public static IntValidator internalGetVerifier() {
    return AudioStateVerifier.INSTANCE;
  }

  public final int value;

  private AudioState(int number) {
    this.value = number;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  @Override
  public final String toString() {
    // Prints the number rather than the constant name, e.g. "1000" for ENUM_UNKNOWN.
    return Integer.toString(getNumber());
  }
}
