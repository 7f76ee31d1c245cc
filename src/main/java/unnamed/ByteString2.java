package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;

public abstract class ByteString2 implements Iterable, Serializable {

  public static final ByteString2 EMPTY = new LiteralByteString2(ByteUtils.EMPTY_BYTES);

  public static final Builder7 OUTPUT_FACTORY;

  public static final Comparator COMPARATOR;

  /** Cached hash code; 0 means not computed yet. */
  public int hash = 0;

  static {
    // Reading the field makes sure RuntimeInfo is initialized first.
    int level = RuntimeInfo.LEVEL;
    OUTPUT_FACTORY = new Builder7(null);
    COMPARATOR = new UnsignedComparator();
  }

  /**
   * Checks that the range from {@code startIndex} to {@code endIndex} lies within {@code size}
   * and returns its length.
   */
  public static int checkRange(int startIndex, int endIndex, int size) {
    int length = endIndex - startIndex;
    if ((startIndex | endIndex | length | (size - endIndex)) < 0) {
      if (startIndex < 0) {
        throw new IndexOutOfBoundsException("Beginning index: " + startIndex + " < 0");
      }
      if (endIndex < startIndex) {
        throw new IndexOutOfBoundsException(
            "Beginning index larger than ending index: " + startIndex + ", " + endIndex);
      }
      throw new IndexOutOfBoundsException("End index: " + endIndex + " >= " + size);
    }
    return length;
  }

  /**
   * Creates a new {@link ByteString2} by copying {@code size} bytes.
   */
  public static ByteString2 copyFrom(byte[] bytes, int offset, int size) {
    checkRange(offset, offset + size, bytes.length);
    byte[] copy = new byte[size];
    System.arraycopy(bytes, offset, copy, 0, size);
    return new LiteralByteString2(copy);
  }

  /**
   * Creates a new {@link ByteString2} by encoding the specified text with UTF-8.
   */
  public static ByteString2 copyFromUtf8(String text) {
    return new LiteralByteString2(text.getBytes(ByteUtils.UTF_8));
  }

  /** Return the cached hash code if available. */
  public final int cachedHash() {
    return hash;
  }

  /**
   * Decodes the bytes with the given charset; an empty {@link ByteString2} gives "".
   *
   * @param charset to decode with.
   */
  public final String toString2(Charset charset) {
    return size() == 0 ? "" : toStringInternal(charset);
  }

  @Override
  public final int hashCode() {
    int h = hash;
    if (h == 0) {
      int size = size();
      h = partialHash(size, 0, size);
      // 0 marks an uncomputed hash, so a computed 0 is stored as 1.
      if (h == 0) {
        h = 1;
      }
      hash = h;
    }
    return h;
  }

  @Override
  public final Iterator iterator() {
    return new ByteStringIterator(this);
  }

  @Override
  public final String toString() {
    return String.format(
        Locale.ROOT,
        "<ByteString@%s size=%d contents=\"%s\">",
        Integer.toHexString(System.identityHashCode(this)),
        Integer.valueOf(size()),
        size() <= 50 ? TextEscaper.escapeBytes(this) : TextEscaper.escapeBytes(substring(0, 47)).concat("..."));
  }

  public abstract byte byteAt(int index);

  public abstract byte internalByteAt(int index);

  /**
   * Gets the number of bytes.
   *
   * @return size in bytes
   */
  public abstract int size();

  public abstract ByteString2 substring(int begin, int end);

  public abstract int partialHash(int h, int offset, int length);

  public abstract String toStringInternal(Charset charset);

  public abstract void writeTo(ByteOutput output) throws IOException;

  public abstract boolean isValidUtf8();

  @Override
  public abstract boolean equals(Object byteString);
}
