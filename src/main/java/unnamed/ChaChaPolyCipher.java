/*
 * Authenticated decryption of a ChaCha20-Poly1305 style payload laid out as ciphertext followed by
 * a 16-byte tag. Subclasses supply createPrimitive, which the constructor calls twice. The stream
 * with initial counter 0 yields the one-time Poly1305 key, and the one with counter 1 decrypts the
 * data. decrypt checks the tag over padded associated data, padded ciphertext and their lengths
 * before decrypting, so a bad tag returns no plaintext.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;

import javax.crypto.AEADBadTagException;

public abstract class ChaChaPolyCipher {
  public final ChaChaStream encrypter;
  public final ChaChaStream decrypter;

  /**
   * Fails before any stream is created when FipsMode.isAllowed(1) is false.
   */
  public ChaChaPolyCipher(byte[] key) throws GeneralSecurityException {
    if (!FipsMode.isAllowed(1)) {
      throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
    }
    encrypter = createPrimitive(key, 1);
    decrypter = createPrimitive(key, 0);
  }

  public abstract ChaChaStream createPrimitive(byte[] key, int initialCounter)
      throws InvalidKeyException;

  public final byte[] decrypt(ByteBuffer input, byte[] tagKey, byte[] associatedData)
      throws GeneralSecurityException {
    // Fewer than 16 bytes cannot even hold the tag; exactly 16 means an empty ciphertext.
    if (input.remaining() < 16) {
      throw new GeneralSecurityException("ciphertext too short");
    }
    // Kept so the buffer can be rewound after the tag is read, and again after the MAC pass
    // consumes the ciphertext.
    int initialPos = input.position();

    // Extract the tag from the ciphertext.
    byte[] tag = new byte[16];
    ((Buffer) input).position(input.limit() - 16);
    input.get(tag);

    // Adjust position, limit and remaining to exclude the tag.
    ((Buffer) input).position(initialPos);
    ((Buffer) input).limit(input.limit() - 16);

    // Null associated data is treated as empty, giving adSize 0 and no padding block.
    if (associatedData == null) {
      associatedData = new byte[0];
    }
    try {
      // Computes a one-time authenticator key to be used for Poly1305 and discards
      // the extra bytes.
      ByteBuffer keyStream = decrypter.keyStream(tagKey, 0);
      byte[] firstBlock = new byte[32];
      keyStream.get(firstBlock);

      // Each section is rounded up to a multiple of 16. With 5 bytes of associated data and 33 of
      // ciphertext, adPadding is 16, ctPadding is 48 and the MAC input is 16 + 48 + 16 = 80 bytes.
      int adSize = associatedData.length;
      int adPadding;
      if ((adSize & 0xf) == 0) {
        adPadding = adSize;
      } else {
        adPadding = adSize + 16 - (adSize & 0xf);
      }
      int ciphertextSize = input.remaining();
      int ctPadding;
      if (ciphertextSize % 16 == 0) {
        ctPadding = ciphertextSize;
      } else {
        ctPadding = ciphertextSize + 16 - ciphertextSize % 16;
      }
      // Little-endian, so the two trailing lengths are written as 8-byte little-endian values. The
      // gaps skipped by position() stay zero and serve as the padding.
      ByteBuffer mac = ByteBuffer.allocate(adPadding + ctPadding + 16).order(ByteOrder.LITTLE_ENDIAN);
      mac.put(associatedData);
      ((Buffer) mac).position(adPadding);
      mac.put(input);
      ((Buffer) mac).position(adPadding + ctPadding);
      mac.putLong(adSize);
      mac.putLong(ciphertextSize);
      byte[] computedTag = Poly1305.computeMac(firstBlock, mac.array());
      // Check the tag without leaking timing information.
      if (!MessageDigest.isEqual(computedTag, tag)) {
        throw new GeneralSecurityException("invalid MAC");
      }
    } catch (GeneralSecurityException ex) {
      throw new AEADBadTagException(ex.toString());
    }
    ((Buffer) input).position(initialPos);
    return encrypter.process(tagKey, input);
  }
}
