/*
 * A shared singleton callable that builds RSA-SSA-PSS parameters. It uses SHA-512 for both the
 * signature and MGF1, a 64-byte salt and a 4096-bit modulus, with the default public exponent and
 * the standard prefix variant.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;

public final class RsaKeyTemplate implements ThrowingCallable {
    public static final RsaKeyTemplate INSTANCE = new RsaKeyTemplate();

    @Override
    public final Object call() throws GeneralSecurityException {
        KeyTypeInfo keyTypeInfo = RsaSsaPssKeyType.INFO;
        BigInteger publicExponent = RsaKeyComponents.DEFAULT_PUBLIC_EXPONENT;
        PssParametersBuilder builder = new PssParametersBuilder(null);
        HashType hashType = HashType.SHA512;
        builder.setSigHashType(hashType);
        builder.setMgf1HashType(hashType);
        // A 64-byte salt matches the 64-byte digest that SHA-512 produces.
        builder.setSaltLengthBytes(64);
        builder.setModulusSizeBits(4096);
        builder.setPublicExponent(publicExponent);
        builder.setVariant(KeyPrefix2.STANDARD);
        return builder.build();
    }
}
