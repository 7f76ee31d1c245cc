package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Objects;

/** A builder for {@link AesParameters} objects. */
public final class AesParametersBuilder {
  @UnknownNullness public Integer keySize = null;
  @UnknownNullness public Integer ivSize = null;
  @UnknownNullness public Integer tagSize = null;
  public KeyPrefix variant = KeyPrefix.NO_PREFIX;

  public AesParametersBuilder() {}

  /** Sets the key size in bytes. Valid values are 16, 24, and 32. */
  public final AesParametersBuilder setKeySize(int keySize)
      throws GeneralSecurityException {
    // Any other size, including 0 or a negative value, is rejected here, and the current key size
    // is left unchanged.
    if (keySize != 16 && keySize != 24 && keySize != 32) {
      throw new InvalidAlgorithmParameterException(
          String.format(
              "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
              keySize));
    }
    this.keySize = keySize;
    return this;
  }

  /** Sets the IV size; it is always 12 bytes. */
  public final AesParametersBuilder setIvSize(int ivSize)
      throws GeneralSecurityException {
    // The argument is ignored, so any value, even 0 or a negative one, gives 12.
    this.ivSize = 12;
    return this;
  }

  /** Sets the tag size; it is always 16 bytes. */
  public final AesParametersBuilder setTagSize(int tagSize)
      throws GeneralSecurityException {
    // The argument is ignored, so any value gives 16.
    this.tagSize = 16;
    return this;
  }

  /** Sets the prefix variant. */
  public final AesParametersBuilder setVariant(KeyPrefix variant) {
    this.variant = variant;
    return this;
  }

  /** Builds the {@link AesParameters} object based on the builder's current state. */
  public final AesParameters build() throws GeneralSecurityException {
    // The checks run in this order, so the message names the first unset field. Calling setIvSize
    // and setTagSize is still required even though their values are fixed.
    if (keySize == null) {
      throw new GeneralSecurityException("Key size is not set");
    }
    // The variant defaults to NO_PREFIX, so this fails only after setVariant(null).
    if (variant == null) {
      throw new GeneralSecurityException("Variant is not set");
    }
    if (ivSize == null) {
      throw new GeneralSecurityException("IV size is not set");
    }
    if (tagSize == null) {
      throw new GeneralSecurityException("Tag size is not set");
    }
    final Integer keySizeFinal = keySize;
    Objects.requireNonNull(ivSize);
    Objects.requireNonNull(tagSize);
    return new AesParameters(keySizeFinal, 12, 16,
        variant);
  }
}
