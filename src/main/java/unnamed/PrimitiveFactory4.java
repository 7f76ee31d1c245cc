/*
 * Builds an AbstractMessageBase from a Provider3 and reports failure as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory4 {

    AbstractMessageBase getPrimitive(
            final Provider3 resourceReference
    ) throws GeneralSecurityException;
}
