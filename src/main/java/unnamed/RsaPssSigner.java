/*
 * Checks the RSA-PSS parameters in the constructor. It refuses to run in FIPS-only mode and
 * requires a valid signature hash equal to the MGF1 hash. It then validates the key's modulus size
 * and public exponent before deriving the public key from the private key's modulus and exponent.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

public final class RsaPssSigner implements BytesTransform {
    public RsaPssSigner(RSAPrivateCrtKey rSAPrivateCrtKey, DigestAlgorithm3 digestAlgorithm3, DigestAlgorithm3 digestAlgorithm32, int i2, byte[] bArr, byte[] bArr2, byte[] bArr3) {
        try {
            if (FipsMode.isFipsOnly()) {
                throw new GeneralSecurityException("Can not use RSA PSS in FIPS-mode, as BoringCrypto module is not available.");
            }
            Validator.validateSignatureHash(digestAlgorithm3);
            if (!digestAlgorithm3.equals(digestAlgorithm32)) {
                throw new GeneralSecurityException("sigHash and mgf1Hash must be the same");
            }
            // The check uses the modulus length in bits, not bytes.
            Validator.validateModulusSize(rSAPrivateCrtKey.getModulus().bitLength());
            Validator.validatePublicExponent(rSAPrivateCrtKey.getPublicExponent());
            RSAPublicKey rSAPublicKey = (RSAPublicKey) ((KeyFactory) EngineFactory2.KEY_FACTORY.getInstance("RSA")).generatePublic(new RSAPublicKeySpec(rSAPrivateCrtKey.getModulus(), rSAPrivateCrtKey.getPublicExponent()));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override // unnamed.BytesTransform
    public final byte[] transform(byte[] bArr) throws GeneralSecurityException {
        throw null;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
