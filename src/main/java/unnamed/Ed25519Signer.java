package unnamed;

import java.security.GeneralSecurityException;

/**
 * Signer for Ed25519 keys.
 *
 */
public final class Ed25519Signer implements BytesTransform {
    /**
     * Key used to sign content.
     */
    public final byte[] privateKey;
    /**
     * Creates a new instance with the given key.
     * @param privateKey non {@code null} Ed25519 private key, must be 32 bytes long
     * @param publicKey non {@code null} public key
     * @param version empty, or a single zero byte for the legacy variant
     * @throws GeneralSecurityException if Ed25519 is not allowed in FIPS-mode
     */
    public Ed25519Signer(final byte[] privateKey, final byte[] publicKey,
                                   final byte[] version) throws GeneralSecurityException {
        // The FIPS check runs before the key is inspected, so in FIPS mode no key-length error is
        // reported.
        if (!FipsCompat.isCompatible(1)) {
            throw new GeneralSecurityException("Can not use Ed25519 in FIPS-mode.");
        }
        // Only a 32-byte key is accepted. A wrong length throws IllegalArgumentException, not
        // GeneralSecurityException.
        if (privateKey.length != 32) {
            throw new IllegalArgumentException(
                    String.format("Given private key's length is not %s", Integer.valueOf(32)));
        }
        // The stored key is the expanded form, not the 32 input bytes. It is validated only after
        // expansion.
        this.privateKey = KeyDerivation.expand(privateKey);
        KeyDerivation.validate(this.privateKey);
    }

    /**
     * @param key the Ed25519 key
     * @return a new Ed25519 signer for given key
     * @throws GeneralSecurityException if Ed25519 is not allowed in FIPS-mode
     */
    public static BytesTransform create(final KeyProto key) throws GeneralSecurityException {
        // This is repeated here so that create fails before any factory or key access.
        if (!FipsCompat.isCompatible(1)) {
            throw new GeneralSecurityException("Can not use Ed25519 in FIPS-mode.");
        }
        try {
            // Only a GeneralSecurityException from the factory falls back to raw key material.
            // Other exceptions propagate.
            return Ed25519Factory.create(key);
        } catch (final GeneralSecurityException e) {
            // fall back to building the signer from the raw key material
            return new Ed25519Signer(
                key.getPrivateKey().getValue(Eq2Provider.create()),
                key.getPublicKey().getValue().getValue(),
                key.getVariant().getValue().equals(Variant2.LEGACY) ? new byte[] { 0 } : new byte[0]
            );
        }
    }

    @Override
    public final byte[] transform(byte[] data) throws GeneralSecurityException {
        throw null;
    }

    
}
