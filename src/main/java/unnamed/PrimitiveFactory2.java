/*
 * Factory contract that turns an ActionParam into an object and may fail with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory2 {
    Object create(ActionParam component) throws GeneralSecurityException;
}
