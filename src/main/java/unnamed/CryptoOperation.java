/*
 * Functional interface that applies a cryptographic step to a CryptoInput and may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface CryptoOperation {
    public Object apply(CryptoInput input) throws GeneralSecurityException;
}
