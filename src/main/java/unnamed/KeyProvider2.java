/*
 * Supplies a key object for a tag and may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyProvider2 {
    Object getKey(String tag) throws GeneralSecurityException;
}
