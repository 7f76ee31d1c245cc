/*
 * Builds a fresh AES-CTR + HMAC parameters object on each call: 16-byte AES key, 32-byte HMAC key,
 * 16-byte tag and IV, SHA256 hashing and the TINK variant. The class keeps no state, so the shared
 * INSTANCE serves every caller.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Supplies AES-CTR + HMAC parameters with a 16-byte AES key and a 32-byte HMAC key.
 */
public final class AesKeyTemplateSupplier implements ThrowingCallable {

    public static final AesKeyTemplateSupplier INSTANCE = new AesKeyTemplateSupplier();

    @Override
    public final Object call() throws GeneralSecurityException {
        AesParameters aesCtrParams =
                Defaults3.defaultSerializer;
        AesCtrHmacParametersBuilder builder = new AesCtrHmacParametersBuilder();
        builder.setAesKeySize(16);
        builder.setHmacKeySize(32);
        builder.setTagSize(16);
        builder.setIvSize(16);
        builder.setHashType(HashType.SHA256);
        builder.setVariant(CtrHmacVariant.TINK);
        return builder.build();
    }
}
