/*
 * Holds key bytes with their variant, an id requirement and a prefix flag, all in final fields;
 * the constructor stores the byte array reference as given.
 */
package unnamed;

import androidx.annotation.NonNull;

public class KeyData {
  public final byte[] keyBytes;
  public final KeyVariant variant;
  public final boolean hasPrefix;
  public final int idRequirement;

  public KeyData(@NonNull KeyVariant variant, int idRequirement, @NonNull byte[] keyBytes, boolean hasPrefix) {
    super();

    this.variant = variant;
    this.idRequirement = idRequirement;
    this.keyBytes = keyBytes;
    this.hasPrefix = hasPrefix;
  }
}
