/*
 * Singleton callable that builds a fresh key format on each call with fixed length and nonce size,
 * the default variant and no padding.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305KeyFactory implements ThrowingCallable {

  @Override
  public final Object call() throws GeneralSecurityException {
    KeyFormat preset = KeyFormats.PRESET;
    KeyFormatBuilder builder = new KeyFormatBuilder(null);
    builder.setLength(64);
    builder.setNonceSize(32);
    builder.setVariant(Variant.DEFAULT);
    builder.setPadding(Padding.NONE);
    return builder.build();
  }

  public static final ChaCha20Poly1305KeyFactory INSTANCE = new ChaCha20Poly1305KeyFactory();
}
