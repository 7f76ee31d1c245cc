/*
 * Callable that builds key parameters with a 32-byte key, a 16-byte IV, a RAW output prefix and
 * the no-prefix variant. It is exposed through the single shared INSTANCE.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyParamsFactory implements ThrowingCallable {
  public static final KeyParamsFactory INSTANCE = new KeyParamsFactory();

  @Override
  public final Object call() throws GeneralSecurityException {
    // The value is not used; only the field is read.
    KeyParamsFormat format = KeyParamsFormats.DEFAULT;
    KeyParamsBuilder builder = new KeyParamsBuilder(null);
    // Sizes are in bytes: 32 bytes is a 256-bit key and 16 bytes is a 128-bit IV.
    builder.setKeySizeInBytes(32);
    builder.setIvSizeInBytes(16);
    builder.setOutputPrefixType(PrefixType.RAW);
    builder.setVariant(Variants.NO_PREFIX);
    return builder.build();
  }
}
