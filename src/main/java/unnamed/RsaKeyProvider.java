/*
 * Singleton callable that builds RSA PKCS1 key parameters with a 4096-bit modulus, the F4 public
 * exponent, SHA-512 hashing and the DEFAULT variant.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;

public final class RsaKeyProvider implements ThrowingCallable {

    public static final RsaKeyProvider INSTANCE = new RsaKeyProvider();

    @Override
    public final Object call() throws GeneralSecurityException {
        // read for the class initialization it triggers
        RegistryConfig config = Registry.CONFIG;
        int keySizeBits = 4096;
        BigInteger publicExponent = RsaPkcs1Parameters.PUBLIC_EXPONENT_F4;

        // Every call creates a fresh builder, so separate calls never share one.
        RsaPkcs1Builder keyFormat = new RsaPkcs1Builder(null);
        keyFormat.setHashType(DigestAlgorithm2.SHA512);
        keyFormat.setModulusSizeBits(keySizeBits);
        keyFormat.setPublicExponent(publicExponent);
        keyFormat.setVariant(EncodingType.DEFAULT);

        return keyFormat.build();
    }
}
