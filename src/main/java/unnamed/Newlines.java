/*
 * Reads the system line separator once at class load, checks it through Checks.checkNotNull, and
 * exposes it as a constant.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class Newlines {

  @NonNull
  public static final Newlines INSTANCE = new Newlines();

  @NonNull
  @NonNull5
  public static final String LINE_SEPARATOR;

  static {
    String property = System.getProperty("line.separator");
    Checks.checkNotNull(property);
    LINE_SEPARATOR = property;
  }
}
