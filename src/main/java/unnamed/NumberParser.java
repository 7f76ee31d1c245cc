/*
 * Parses strings into BigDecimal or BigInteger after a length check. Strings longer than 10000
 * characters, and decimals whose scale magnitude reaches 10000, are rejected with
 * NumberFormatException.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class NumberParser {

  public static BigDecimal parseBigDecimal(String stringValue) throws NumberFormatException {
    checkNumberLength(stringValue);
    BigDecimal bigDecimalValue = new BigDecimal(stringValue);
    // The cast to long before abs keeps a scale of Integer.MIN_VALUE from overflowing, and
    // "1e-10000" has scale 10000 and is rejected.
    if (Math.abs((long) bigDecimalValue.scale()) >= 10000L) {
      throw new NumberFormatException("Number has unsupported scale: ".concat(String.valueOf(stringValue)));
    }
    return bigDecimalValue;
  }

  public static BigInteger parseBigInteger(String stringValue) throws NumberFormatException {
    checkNumberLength(stringValue);
    return new BigInteger(stringValue);
  }

  public static void checkNumberLength(String stringValue) {
    if (stringValue.length() > 10000) {
      // The length is known to exceed 10000 here, so taking 30 characters for the message cannot
      // go out of range.
      String truncatedValue = stringValue.substring(0, 30);
      throw new NumberFormatException(
          new StringBuilder(String.valueOf(truncatedValue).length() + 28)
              .append("Number string too large: ")
              .append(truncatedValue)
              .append("...")
              .toString());
    }
  }
}
