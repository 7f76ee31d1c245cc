/*
 * Builds a SignatureVerifier2 for a PublicKeyParams key. create first asks EcdsaVerifierJce for a
 * verifier. Only when that throws NoSuchProviderException does it build an RSA public key from the
 * modulus and public exponent and wrap it in SignatureVerifierImpl. In that case the key's hash is
 * translated through REGISTRY, and one of two byte constants is chosen by the key's encoding
 * variant.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

/**
 * Produces signature verifier instances.
 */
public final class SignatureVerifierFactory implements SignatureVerifier2 {
    /**
     * Maps between the verifier's hash types and those of the key parameters.
     */
    public static final BiMap REGISTRY;
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Used as the fourth SignatureVerifierImpl argument for LEGACY-variant keys; any other variant
     * gets EMPTY_BYTES.
     */
    public static final byte[] SINGLE_ZERO_BYTE = new byte[]{ 0 };

    // Static initializer for the REGISTRY map.
    static {
        BiMapBuilder builder = BiMap.builder();
        // create reads this map in reverse with getKey, turning the key's DigestAlgorithm2 hash
        // into the matching DigestAlgorithm3 value.
        builder.put(DigestAlgorithm3.SHA256, DigestAlgorithm2.SHA256);
        builder.put(DigestAlgorithm3.SHA384, DigestAlgorithm2.SHA384);
        builder.put(DigestAlgorithm3.SHA512, DigestAlgorithm2.SHA512);
        REGISTRY = builder.build();
    }

    public static SignatureVerifier2 create(PublicKeyParams key) throws GeneralSecurityException {
        try {
            return EcdsaVerifierJce.create(key);
        } catch (NoSuchProviderException e) {
            // The RSA key is rebuilt from its raw modulus and exponent through the KeyFactory
            // obtained from EngineFactory2.
            RSAPublicKey jcePublicKey =
                    (RSAPublicKey)
                            ((KeyFactory) EngineFactory2.KEY_FACTORY
                                    .getInstance("RSA"))
                                    .generatePublic(
                                            new RSAPublicKeySpec(
                                                    key.getModulus(),
                                                    key.getParameters().getPublicExponent()));
            return new SignatureVerifierImpl(
                    jcePublicKey,
                    (DigestAlgorithm3) REGISTRY.getKey(key.getParameters().getSignatureHash()),
                    key.getOutputPrefix().getBytes(),
                    key.getParameters().getVariant().equals(EncodingType.LEGACY)
                            ? SINGLE_ZERO_BYTE
                            : EMPTY_BYTES,
                    null);
        }
    }

    @Override
    public final void verify(byte[] signature, byte[] data) throws GeneralSecurityException {
        throw null;
    }
}
