/*
 * Builds an object by name from a given JCA security Provider, possibly throwing
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface ProviderFactory {
    Object create(String name, Provider provider) throws GeneralSecurityException;
}
