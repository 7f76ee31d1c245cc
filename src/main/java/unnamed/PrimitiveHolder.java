/*
 * Supplies a SecurityPrimitive, whose retrieval can fail with GeneralSecurityException, and
 * reports whether one is present.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveHolder {
    SecurityPrimitive getPrimitive() throws GeneralSecurityException;

    boolean hasPrimitive();
}
