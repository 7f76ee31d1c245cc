/*
 * Generates a new RSA key pair with the platform KeyPairGenerator and repackages it as the
 * program's own key objects. The modulus size and public exponent come from the RsaKeyComponents
 * parameters. The generated modulus goes into an RsaPublicKeyBuilder together with those
 * parameters and the id requirement. The resulting public key and the private CRT values then go
 * into an RsaPrivateKeyBuilder, whose result is returned. INSTANCE is a shared instance holding no
 * state.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAKeyGenParameterSpec;

public final class RsaKeyGenerator implements KeyProvider {
    public static final RsaKeyGenerator INSTANCE = new RsaKeyGenerator();

    @Override // unnamed.KeyProvider
    public final CryptoKey provideKey(KeyParams keyParams, Integer num) throws GeneralSecurityException {
        // keyParams must be RsaKeyComponents, otherwise this cast throws ClassCastException.
        RsaKeyComponents rsaKeyComponents = (RsaKeyComponents) keyParams;
        // Read only so that the holding class gets initialized.
        int version = RsaKeyManager.VERSION;
        KeyPairGenerator keyPairGenerator = (KeyPairGenerator) EngineFactory2.KEY_PAIR_GENERATOR.getInstance("RSA");
        // The exponent bytes are read as an unsigned big-endian magnitude (signum 1), so a set
        // high bit does not make the exponent negative.
        keyPairGenerator.initialize(new RSAKeyGenParameterSpec(rsaKeyComponents.getModulusSizeBits(), new BigInteger(1, rsaKeyComponents.getPublicExponent().toByteArray())));
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        RSAKey publicKey = (RSAPublicKey) keyPair.getPublic();
        // The cast requires the provider to return a private key in CRT form; p, q, the two prime
        // exponents and the CRT coefficient are all passed to the builder below.
        RSAPrivateCrtKey privateKey = (RSAPrivateCrtKey) keyPair.getPrivate();
        RsaPublicKeyBuilder publicKeyBuilder = new RsaPublicKeyBuilder(null);
        publicKeyBuilder.setParameters(rsaKeyComponents);
        publicKeyBuilder.setModulus(publicKey.getModulus());
        publicKeyBuilder.setIdRequirement(num);
        KeyParameters builtPublicKey = publicKeyBuilder.build();
        RsaPrivateKeyBuilder privateKeyBuilder = new RsaPrivateKeyBuilder(null);
        privateKeyBuilder.setPublicKey(builtPublicKey);
        // Each secret value is wrapped with a fresh token from AccessTokenProvider.create().
        privateKeyBuilder.setPrimes(SecretNumber.fromBigInteger(privateKey.getPrimeP(), AccessTokenProvider.create()), SecretNumber.fromBigInteger(privateKey.getPrimeQ(), AccessTokenProvider.create()));
        privateKeyBuilder.setPrivateExponent(SecretNumber.fromBigInteger(privateKey.getPrivateExponent(), AccessTokenProvider.create()));
        privateKeyBuilder.setPrimeExponents(SecretNumber.fromBigInteger(privateKey.getPrimeExponentP(), AccessTokenProvider.create()), SecretNumber.fromBigInteger(privateKey.getPrimeExponentQ(), AccessTokenProvider.create()));
        privateKeyBuilder.setCrtCoefficient(SecretNumber.fromBigInteger(privateKey.getCrtCoefficient(), AccessTokenProvider.create()));
        return privateKeyBuilder.build();
    }
}
