/*
 * Two cache modes numbered 0 and 1, with lookup by number through forNumber or VALUE_MAP and a
 * validator from internalGetVerifier.
 */
package unnamed;

public enum CacheMode2 implements Numbered {
  UNSPECIFIED(0),
  IN_MEMORY(1);

  public static final int UNSPECIFIED_NUMBER = 0;
  public static final int IN_MEMORY_NUMBER = 1;
  public static final NumberMap<CacheMode2> VALUE_MAP = new NumberMap<CacheMode2>() {
    @Override
    public CacheMode2 forNumber(int value) {
      return CacheMode2.forNumber(value);
    }
  };

  /**
   * Any number other than 0 or 1 yields null, not an exception.
   */
  public static CacheMode2 forNumber(final int value) {
    switch (value) {
      case UNSPECIFIED_NUMBER: return UNSPECIFIED;
      case IN_MEMORY_NUMBER: return IN_MEMORY;
      default: return null;
    }
  }

  public static NumberMap<CacheMode2> internalGetValueMap() {
    return VALUE_MAP;
  }

  public static IntValidator internalGetVerifier() {
    return CacheMode2Verifier.INSTANCE;
  }

  public final int value;

  private CacheMode2(int number) {
    this.value = number;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  @Override
  public final String toString() {
    // Prints the number, e.g. "1" for IN_MEMORY, instead of the constant name.
    return Integer.toString(getNumber());
  }
}
