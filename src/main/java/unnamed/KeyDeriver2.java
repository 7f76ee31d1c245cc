package unnamed;

import java.security.GeneralSecurityException;

public interface KeyDeriver2 {

    /**
     * Derives a key, using the given parameters.
     *
     * @throws GeneralSecurityException when key derivation failed.
     */
    KeyResult deriveKey(KeyParams params) throws GeneralSecurityException;
}
