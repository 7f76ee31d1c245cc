/*
 * Stateless singleton operation that turns key material into an ECDSA verifier.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyManagerImpl implements CryptoOperation {
    public static final KeyManagerImpl INSTANCE = new KeyManagerImpl();

    @Override
    public final Object apply(KeyMaterial key) throws GeneralSecurityException {
        // This cast throws ClassCastException for any key that is not an EcdsaKey.
        EcdsaKey ecdsaKey = (EcdsaKey) key;
        int i = EcdsaVerifier.EMPTY_PREFIX_SIZE;
        return EcdsaVerifier.create(ecdsaKey, KeyAccess.get());
    }
}
