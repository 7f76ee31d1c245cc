/*
 * Each call builds a new parameters object with IV size 12, key size 32, tag size 16 and the TINK
 * variant, then returns it.
 */
package unnamed;

import java.security.GeneralSecurityException;

// ============================================
// CLASS: AesGcmParametersFactory
// ============================================
public final class AesGcmParametersFactory implements ThrowingCallable {

    public static final AesGcmParametersFactory INSTANCE = new AesGcmParametersFactory();

    @Override
    public final Object call() throws GeneralSecurityException {
        AesParametersBuilder builder;
        // Read only for its class-initialization side effect.
        HttpRequest keyparametersg;
        keyparametersg = Defaults3.defaultSerializer;
        builder = new AesParametersBuilder(null);
        // Nothing is cached, so every call pays for a full builder run and returns a distinct
        // instance.
        builder.setIvSize(12);
        builder.setKeySize(32);
        builder.setTagSize(16);
        builder.setVariant(KeyPrefix.TINK);
        return builder.build();
    }
}
