/*
 * Contract for deriving a key serialization from a key object and a SecretAccess value; it may
 * throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyDeriver {
  KeySerialization deriveKey(
      CryptoKey proto, @UnknownNullness SecretAccess derivingSaltBytes)
      throws GeneralSecurityException;
}
