/*
 * Static helpers for the decoding code: charset constants, an empty byte array and buffer, an
 * empty decoder, Java-style hashes for booleans, longs and byte arrays, null checks, message
 * merging and UTF-8 decoding. hashBytes builds on partialHash, seeded with the array length.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Provides hashing, and other miscellaneous operations.
 *
 */
public final class ByteUtils {

  public static final Charset US_ASCII = Charset.forName("US-ASCII");
  public static final Charset UTF_8 = Charset.forName("UTF-8");
  public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
  public static final byte[] EMPTY_BYTES = new byte[0];
  public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
  public static final CodedInput EMPTY_REGISTRY;

  static {
    int defaultLimit = CodedInput.DEFAULT_LIMIT;
    ArrayDecoder decoder = new ArrayDecoder(EMPTY_BYTES, 0, 0, false, null);
    try {
      // Capping the decoder at zero bytes makes the shared empty decoder read nothing. A failure
      // here is rethrown unchecked, so the class fails to load rather than holding a half-built
      // decoder.
      decoder.pushLimit(0);
    } catch (InvalidDataException e) {
      throw new IllegalArgumentException(e);
    }
    EMPTY_REGISTRY = decoder;
  }

  public static boolean isUtf8(byte[] bytes) {
    return Utf8.isValidUtf8(bytes);
  }

  public static int hashBoolean(boolean b) {
    if (b) {
      return 1231;
    }
    return 1237;
  }

  public static int hashBytes(byte[] bytes) {
    final int length = bytes.length;
    int h = partialHash(length, bytes, 0, length);
    // Zero is replaced by 1, so this never returns 0. For example, an empty array seeds h with
    // length 0, the loop runs no times, and the result is 1.
    return (h == 0) ? 1 : h;
  }

  public static int hashLong(long n) {
    return (int) (n ^ (n >>> 32));
  }

  public static int partialHash(int h, byte[] b, int offset, int length) {
    for (int i = offset; i < offset + length; i++) {
      // Bytes are signed, so values 0x80 to 0xFF add negative amounts: seed 1 with byte -1 gives
      // 1*31 + (-1) = 30. Overflow wraps silently.
      h = h * 31 + b[i];
    }
    return h;
  }

  public static Object checkNotNull(Object obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  @SuppressWarnings("UnusedVariable")
  public static Object requireNonNull(Object obj) {
    // getClass() throws NullPointerException on null, so this call serves as the null check. A
    // non-null obj is returned as is.
    Class<? extends Object> unused = obj.getClass();
    return obj;
  }

  public static Object merge(Object destination, Object source) {
    // Both arguments are cast to Message2, so other types throw ClassCastException. The result is
    // built from destination's builder after source has been merged into it.
    return ((Message2) destination).toBuilder().mergeFrom((Message2) source).buildPartial();
  }

  /**
   * @return the String representation of the given byte array using the UTF-8 character set.
   */
  public static String toUtf8String(byte[] byteArray) {
    return new String(byteArray, UTF_8);
  }
}
