/*
 * Decrypts one segment laid out as an optional output prefix, then a 24-byte nonce, then the
 * ciphertext body, using a cipher built from the key bytes. decryptSegment checks and strips the
 * prefix when one is configured. decryptBody then splits off the nonce and passes the body, with
 * the associated data, to the cipher.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class StreamingAeadDecryptor implements SegmentDecrypter {
   public final byte[] prefix;
   public final BytesKeyFactory decryptSegment;
   public StreamingAeadDecryptor(byte[] ikm, byte[] prefix) throws GeneralSecurityException {
      this.decryptSegment = new BytesKeyFactory(ikm);
      this.prefix = prefix;
   }

   /** Returns an {@code StreamingAeadDecryptor} for {@code key}.*/
   public static SegmentDecrypter create(AeadKey key) throws GeneralSecurityException {
      return new StreamingAeadDecryptor(key.getKeyBytes().toByteArray(KeyAccess.create()),
                                        key.getOutputPrefix().toByteArray());
   }

   private final byte[] decryptBody(byte[] ciphertext, byte[] associatedData)
           throws GeneralSecurityException {
      // At least 40 bytes are needed, the 24-byte nonce plus 16 more; for example, a 39-byte input
      // fails here, before any split.
      if (ciphertext.length < 16 + 24) {
         throw new GeneralSecurityException("ciphertext too short");
      }
      byte[] nonce = Arrays.copyOf(ciphertext, 24);
      // The buffer is a view starting at offset 24 over the rest of the array, so the body is not
      // copied.
      ByteBuffer body = ByteBuffer.wrap(ciphertext, 24, ciphertext.length - 24);
      return decryptSegment.decrypt(body, nonce, associatedData);
   }

   @Override
   public final byte[] decryptSegment(byte[] ciphertext, byte[] aad)
           throws GeneralSecurityException {
      int hashLength = this.prefix.length;
      // An empty prefix means segments carry no prefix, so the whole input goes to decryptBody.
      if (hashLength == 0) {
         return decryptBody(ciphertext, aad);
      }
      if (!AsciiBytes.hasPrefix(prefix, ciphertext)) {
         throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch).");
      }
      // Example: with a 5-byte prefix and a 50-byte input, bytes 5 to 49 (45 bytes) go on to
      // decryptBody, which still requires at least 40.
      return decryptBody(Arrays.copyOfRange(ciphertext, hashLength, ciphertext.length), aad);
   }
}
