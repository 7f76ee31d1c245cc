/*
 * Produces key material for the given parameters and an Integer primary key id, and may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyProvider {
    
    KeyMaterial provideKey(KeyParams params, @UnknownNullness Integer primaryKeyId)
            throws GeneralSecurityException;
}
