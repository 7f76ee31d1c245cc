/*
 * Builds an RSA key template each time it is called, using the default hash for both the main and
 * the MGF1 hash. It sets a salt length of 32, a 3072-bit modulus, the public exponent from
 * RsaKeyComponents and the KeyPrefix2.DEFAULT variant.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;

public final class RsaKeyTemplateFactory implements ThrowingCallable {
    /**
     * Shared instance; the class holds no state.
     */
    public static final RsaKeyTemplateFactory INSTANCE = new RsaKeyTemplateFactory();

    @Override
    public final Object call() throws GeneralSecurityException {
        KeyTemplate template = KeyTemplates.TEMPLATE;
        BigInteger publicExponent = RsaKeyComponents.PUBLIC_EXPONENT;

        KeyTemplateBuilder builder = new KeyTemplateBuilder(null);

        HashType hashType = HashType.DEFAULT;

        builder.setHash(hashType);
        builder.setMgf1Hash(hashType);
        builder.setSaltLength(32);
        builder.setModulusSize(3072);
        builder.setPublicExponent(publicExponent);
        builder.setVariant(KeyPrefix2.DEFAULT);

        return builder.build();
    }
}
