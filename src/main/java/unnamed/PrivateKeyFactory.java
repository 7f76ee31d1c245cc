/*
 * Builds an RSA signing primitive from RsaParameters. createKey first asks RsaFactory. Only when
 * that throws NoSuchProviderException does it assemble an RSA CRT private key through a
 * KeyFactory. It then wraps that key in an RsaPssSigner, using the hash functions, salt length and
 * output prefix from the parameters.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.RSAPrivateCrtKeySpec;

public final class PrivateKeyFactory implements BytesTransform {
    public static final byte[] EMPTY = new byte[0];
    /**
     * Passed to RsaPssSigner for the LEGACY variant; EMPTY is passed for every other variant.
     */
    public static final byte[] ZERO = new byte[] {0};
  
    public static BytesTransform createKey(RsaParameters param) throws GeneralSecurityException {
      try {
        return RsaFactory.create(param);
      } catch (NoSuchProviderException ex) {
        // Other GeneralSecurityException types from RsaFactory propagate unchanged. Each secret
        // component is read with its own SecretAccessProvider; the modulus comes from the public
        // key and the public exponent from the parameters.
        RSAPrivateCrtKey rsaKey = (RSAPrivateCrtKey) ((KeyFactory)
            EngineFactory2.KEY_FACTORY.getInstance("RSA")).generatePrivate(
            new RSAPrivateCrtKeySpec(
                param.getPublicKey().getModulus(),
                param.getParameters().getPublicExponent(),
                param.getPrivateExponent().getBigInteger(SecretAccessProvider.create()),
                param.getPrimeP().getBigInteger(SecretAccessProvider.create()),
                param.getPrimeQ().getBigInteger(SecretAccessProvider.create()),
                param.getPrimeExponentP().getBigInteger(SecretAccessProvider.create()),
                param.getPrimeExponentQ().getBigInteger(SecretAccessProvider.create()),
                param.getCrtCoefficient().getBigInteger(SecretAccessProvider.create())));
        RsaKeyComponents key = param.getParameters();
        // Hash types are mapped to DigestAlgorithm3 through the shared registry, separately for
        // the signature and for MGF1.
        DigestAlgorithm3 sigHash =
            (DigestAlgorithm3) SignatureVerifier3.algorithmRegistry.convert(key.getSigHashType());
        DigestAlgorithm3 mgf1Hash =
            (DigestAlgorithm3) SignatureVerifier3.algorithmRegistry.convert(key.getMgf1HashType());
        return new RsaPssSigner(
            rsaKey,
            sigHash,
            mgf1Hash,
            key.getSaltLengthBytes(),
            param.getPublicKey().getOutputPrefix().toByteArray(),
            param.getParameters().getVariant().equals(KeyPrefix2.LEGACY) ? ZERO : EMPTY,
            null);
      }
    }
  
    @Override
    public final byte[] transform(byte[] data) throws GeneralSecurityException {
      throw null;
    }

}
