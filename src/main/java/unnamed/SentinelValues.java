/*
 * Holds three marker constants, each built once, so callers can compare against them by identity.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SentinelValues {

  public SentinelValues() {
  }

  public static final @NonNull @xc BracketedString NULL = new BracketedString("NULL");
  public static final @NonNull @xc BracketedString UNINITIALIZED = new BracketedString("UNINITIALIZED");
  public static final @NonNull @xc BracketedString DONE =new BracketedString("DONE");
}
