package unnamed;

import java.security.GeneralSecurityException;

/**
 * A transformation on byte arrays.
 */
public interface ByteTransform2 {
  /**
   * Returns the transformed bytes; failures are reported as GeneralSecurityException.
   */
  byte[] transform(byte[] data, int mode) throws GeneralSecurityException;
}
