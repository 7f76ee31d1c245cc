/*
 * Checks UTF-8 validity in subclasses and statically copies a string's encoded bytes into a
 * buffer.
 */
package unnamed;

public abstract class Utf8 {

  public abstract boolean isValidUtf8(byte[] buffer, int offset, int length);

  public static final int encodeUtf8(String in, byte[] out, int offset, int length) {
    byte[] bytes = in.getBytes(ByteArrays2.UTF8);
    int len = bytes.length;
    // length is the space available from offset. For example, 3 bytes at offset 2 with length 5
    // return 5.
    if (len <= length) {
      System.arraycopy(bytes, 0, out, offset, len);
      return offset + len;
    }
    throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
  }
}
