/*
 * Encrypts a byte array in one call and signals failure with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface Cipher2 {
  byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;
}
