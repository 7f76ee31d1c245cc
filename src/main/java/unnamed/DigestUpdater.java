/*
 * Source of bytes that can feed an array of message digests and report its total length.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestUpdater {
   void updateDigest(MessageDigest[] digests, long digestedBytes, int digestsLength) throws IOException;

   long length();
}
