/*
 * Supplies an object, possibly failing with a GeneralSecurityException the caller must handle.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ThrowingSupplier {
    Object get() throws GeneralSecurityException;
}
