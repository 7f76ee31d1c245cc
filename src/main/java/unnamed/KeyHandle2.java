package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * KeyHandle2 holds a {@link KeyFormat}, the output prefix derived from the format's variant and
 * the optional id requirement.
 */
public final class KeyHandle2 extends RequestBase {
  public final KeyFormat keyFormat;
  public final VC2 outputPrefix;
  @UnknownNullness public final Integer idRequirement;

  public KeyHandle2(
      KeyFormat keyFormat,
      VC2 prefix,
      @UnknownNullness Integer idRequirement) {
    this.keyFormat = keyFormat;
    this.outputPrefix = prefix;
    this.idRequirement = idRequirement;
  }

  /**
   * Please notice that creating a keyHandle can fail. For {@link Variant#TINK}, idRequirement must be
   * non-null; for {@link Variant#NO_PREFIX} it must be null.
   */
  public static KeyHandle2 create(
      KeyFormat keyFormat,
      @UnknownNullness Integer idRequirement)
      throws GeneralSecurityException {
    VC2 prefix;
    if (keyFormat.getVariant() == Variant.TINK) {
      if (idRequirement == null) {
        throw new GeneralSecurityException(
            "For given Variant TINK the value of idRequirement must be non-null");
      }
      // 5 bytes: marker byte 1 followed by the id
      prefix =
          VC2.OooO00o(
              ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement).array());
    } else if (keyFormat.getVariant() == Variant.NO_PREFIX) {
      if (idRequirement != null) {
        throw new GeneralSecurityException(
                "For given Variant NO_PREFIX the value of idRequirement must be null");
      }
      prefix = VC2.OooO00o(new byte[0]);
    } else {
      throw new GeneralSecurityException("Unknown Variant: " + keyFormat.getVariant().toString());
    }
    return new KeyHandle2(
        keyFormat,
        prefix,
        idRequirement);
  }

  @Override
  public final Integer getIdRequirement() {
    return idRequirement;
  }

  @Override
  public final VC2 getOutputPrefix() {
    return outputPrefix;
  }

  @Override
  public final AbstractMessageBase getKeyParams() {
    return keyFormat;
  }

  public final KeyFormat getKeyFormat() {
    return keyFormat;
  }
}
