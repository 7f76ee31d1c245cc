/*
 * Immutable value holding RSA PKCS1 parameters: modulus size in bits, public exponent, hash type
 * and encoding variant. equals and hashCode use all four fields, so instances with equal fields
 * act as the same map key. Instances come from the builder or the public constructor.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Objects;

public final class RsaPkcs1Parameters extends AbstractSession {
  /** Builder for RsaPkcs1Parameters. */
  public static RsaPkcs1ParametersBuilder builder() {
    return new RsaPkcs1ParametersBuilder(null);
  }

  @Override
  public final boolean hasIdRequirement() {
    // Only NO_ID means there is no id requirement; any other variant, null included, returns true.
    return variant != EncodingType.NO_ID;
  }

  public final int getModulusSizeBits() {
    return modulusSizeBits;
  }

  public final BigInteger getPublicExponent() {
    return publicExponent;
  }

  public final DigestAlgorithm getHashType() {
    return hashType;
  }

  public final EncodingType getVariant() {
    return variant;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof RsaPkcs1Parameters)) {
      return false;
    }
    RsaPkcs1Parameters that = (RsaPkcs1Parameters) o;
    // publicExponent is compared with Objects.equals because BigInteger must match by value, while
    // the enum fields match by identity.
    return that.modulusSizeBits == modulusSizeBits
        && Objects.equals(that.publicExponent, publicExponent)
        && that.variant == variant
        && that.hashType == hashType;
  }

  @Override
  public final int hashCode() {
    // Mixing in the class keeps this hash apart from other types whose field values are the same.
    return Objects.hash(
        RsaPkcs1Parameters.class, modulusSizeBits, publicExponent, variant, hashType);
  }

  @Override
  public final String toString() {
    return "RSA SSA PKCS1 Parameters (variant: "
        + variant
        + ", hashType: "
        + hashType
        + ", publicExponent: "
        + publicExponent
        + ", and "
        + modulusSizeBits
        + "-bit modulus)";
  }

  public final int modulusSizeBits;
  public final BigInteger publicExponent;
  public final EncodingType variant;
  public final DigestAlgorithm hashType;

  /** The common public exponent F4 = 2^16 + 1 = 65537 value. */
  public static final BigInteger PUBLIC_EXPONENT_F4 = BigInteger.valueOf(65537L);

  public RsaPkcs1Parameters(
      int modulusSizeBits,
      BigInteger publicExponent,
      EncodingType variant,
      DigestAlgorithm hashType,
      byte[] unusedData) {
    // Fields are stored exactly as given, with no range or null checks.
    this.modulusSizeBits = modulusSizeBits;
    this.publicExponent = publicExponent;
    this.variant = variant;
    this.hashType = hashType;
  }
}
