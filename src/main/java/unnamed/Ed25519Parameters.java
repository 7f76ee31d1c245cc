/*
 * Holds one Variant2 value that decides whether these Ed25519 parameters carry an ID requirement,
 * and bases equality, hashing and the printed form on that value alone.
 */
package unnamed;

import java.util.Objects;

public final class Ed25519Parameters extends AbstractSession {
  public final Variant2 variant;

  public Ed25519Parameters(Variant2 variant) {
    this.variant = variant;
  }

  public static Ed25519Parameters of(Variant2 variant) {
    return new Ed25519Parameters(variant);
  }

  @Override
  public final boolean hasIdRequirement() {
    // Every variant other than NO_PREFIX reports an ID requirement, so a null variant also yields
    // true.
    return this.variant != Variant2.NO_PREFIX;
  }

  /**
   * Returns the variant of these parameters.
   */
  public final Variant2 getVariant() {
    return variant;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof Ed25519Parameters)) {
      return false;
    }
    Ed25519Parameters other = (Ed25519Parameters) o;
    // Variants are compared by reference; a null argument fails the instanceof check and gives
    // false.
    return other.getVariant() == variant;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(Ed25519Parameters.class, variant);
  }

  @Override
  public final String toString() {
    return "Ed25519 Parameters (variant: " + variant.toString() + ")";
  }

}
