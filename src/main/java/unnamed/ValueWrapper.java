/*
 * Mutable holder whose single public field can be replaced at any time and may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

/** Holds a {@link StreamInfo}. */
public final class ValueWrapper {
  public @Nullable StreamInfo value;

  public ValueWrapper(@Nullable StreamInfo value) {
    this.value = value;
  }
}
