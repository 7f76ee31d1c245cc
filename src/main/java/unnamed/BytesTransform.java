/*
 * Contract for one byte-array-to-byte-array step that may fail with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface BytesTransform {

    byte[] transform(byte[] data) throws GeneralSecurityException;
}
