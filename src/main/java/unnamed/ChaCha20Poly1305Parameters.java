/*
 * Value object holding the single setting of a ChaCha20Poly1305 key, its output variant. Equality,
 * hashing and the ID requirement all depend only on that variant.
 */
package unnamed;

import java.util.Objects;

public final class ChaCha20Poly1305Parameters extends AbstractParameters {
  public final ChaCha20Poly1305Variant variant;

  public ChaCha20Poly1305Parameters(ChaCha20Poly1305Variant variant) {
    this.variant = variant;
  }

  public static ChaCha20Poly1305Parameters of(ChaCha20Poly1305Variant variant) {
    return new ChaCha20Poly1305Parameters(variant);
  }

  @Override
  public final boolean hasIdRequirement() {
    // Only NO_PREFIX keys need no ID; every other variant requires one.
    return variant != ChaCha20Poly1305Variant.NO_PREFIX;
  }

  public final ChaCha20Poly1305Variant getVariant() {
    return variant;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof ChaCha20Poly1305Parameters)) {
      return false;
    }
    ChaCha20Poly1305Parameters that = (ChaCha20Poly1305Parameters) o;
    return that.getVariant() == getVariant();
  }

  @Override
  public final int hashCode() {
    // Mixing in the class keeps this hash apart from other types hashed over an equal field value.
    return Objects.hash(ChaCha20Poly1305Parameters.class, variant);
  }

  @Override
  public final String toString() {
    return "ChaCha20Poly1305 Parameters (variant: " + variant + ")";
  }
}
