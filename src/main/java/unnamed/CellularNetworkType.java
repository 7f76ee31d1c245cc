/*
 * Enumerates cellular network types with fixed numeric codes, converts between codes and
 * constants, and exposes a converter and a verifier for schema-driven parsing.
 */
package unnamed;

public enum CellularNetworkType implements Numbered {
  CELLULAR_NETWORK_TYPE_UNSPECIFIED(0),
  TWO_G(1),
  THREE_G(2),
  /**
   * Codes are not contiguous: 3 is unused, so LTE is 4.
   */
  LTE(4);
  public static final int TWO_G_VALUE = 1;
  public static final int CELLULAR_NETWORK_TYPE_UNSPECIFIED_VALUE = 0;
  public static final int THREE_G_VALUE = 2;
  public static final int LTE_VALUE = 4;

  @Override
  public final int getNumber() {
    return code;
  }

  /**
   * Returns null for any unlisted code, such as 3 or 5, so callers must handle unknown values.
   */
  public static CellularNetworkType forNumber(int value) {
    switch (value) {
      case 0:
        return CELLULAR_NETWORK_TYPE_UNSPECIFIED;
      case 1:
        return TWO_G;
      case 2:
        return THREE_G;
      case 4:
        return LTE;
      default:
        return null;
    }
  }

  public static SchemaType<CellularNetworkType>
      internalValueMap() {
    return CONVERTER;
  }

  /**
   * Adapter that lets generic lookup code map an int to a constant through forNumber.
   */
  public static final SchemaType<CellularNetworkType>
      CONVERTER =
          new SchemaType<CellularNetworkType>() {
            public CellularNetworkType findValue(int value) {
              return CellularNetworkType.forNumber(value);
            }

            @Override
            public Numbered forNumber(int value) {
              return findValue(value);
            }
          };

  public static IndexPredicate
      verifier() {
    return CellularNetworkTypeVerifier.INSTANCE;
  }

  public final int code;

  private CellularNetworkType(int value) {
    this.code = value;
  }

  /**
   * Prints the numeric code, so LTE prints as "4" rather than its name.
   */
  @Override
  public final String toString() {
    return Integer.toString(code);
  }
}
