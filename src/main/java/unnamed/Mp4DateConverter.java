/*
 * Subtracts 2,082,844,800 seconds and scales to milliseconds, so that exact input gives new
 * Date(0).
 */
package unnamed;

import java.util.Date;

public final class Mp4DateConverter {
  public static Date toDate(long secondsSince1904) {
    long secondsSince1970 = secondsSince1904 + -2_082_844_800L;
    long millisSince1970 = secondsSince1970 * 1000L;
    return new Date(millisSince1970);
  }
}
