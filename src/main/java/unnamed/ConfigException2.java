/*
 * Checked exception that carries either a message or an optional cause.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ConfigException2 extends Exception {
  public ConfigException2(String message) {
    super(message);
  }

  public ConfigException2(@Nullable Throwable cause) {
    super(cause);
  }
}
