package unnamed;

import java.io.IOException;
import java.util.Objects;

/**
 * Provides a {@link AbstractProcessor} implementation view over a given byte array.
 */
public class ByteArrayString extends AbstractProcessor {
  public final byte[] bytes;

  /**
   * Wraps the given byte array without copying it.
   *
   * @param bytes the backing bytes
   */
  public ByteArrayString(byte[] bytes) {
    super(null);
    this.bytes = Objects.requireNonNull(bytes);
  }

  public int getOffset() {
    return 0;
  }

  @Override
  public byte byteAt(int index) {
    // Relying on array bounds check for index check.
    return bytes[index];
  }

  @Override
  public byte internalByteAt(int index) {
    return bytes[index];
  }

  @Override
  public int size() {
    return bytes.length;
  }

  /**
   * <p>Returns a view of bytes beginIndex to endIndex without copying the backing byte array.
   */
  @Override
  public final BaseProcessor substring(int beginIndex, int endIndex) {
    final int length = BaseProcessor.checkRange(beginIndex, endIndex, size());
    return new ByteArraySlice(bytes, beginIndex, length);
  }

  @Override
  public final int partialHash(int h, int offset, int length) {
    return ByteArrays2.hashBytes(h, bytes, offset, length);
  }

  /**
   * Writes the byte array to the provided output.
   */
  @Override
  public final void writeTo(ByteSink2 byteOutput) throws IOException {
    int byteLength = size();
    byteOutput.write(bytes, 0, byteLength);
  }


  @Override
  public final boolean equalsRange(BaseProcessor other) {
    if (other instanceof ByteArrayString) {
      final int size = this.size();
      if (size > other.size()) {
        throw new IllegalArgumentException("Length too large: " + size + this.size());
      }
      if (size > other.size()) {
        throw new IllegalArgumentException("Ran off end of other: "
            + 0 + ", " + size + ", " + other.size());
      }
      ByteArrayString otherByteString = (ByteArrayString) other;
      final byte[] lhsArray = this.bytes;
      final byte[] rhsArray = otherByteString.bytes;
      otherByteString.getOffset();
      for (int i = 0, j = 0; i < size; i++, j++) {
        if (lhsArray[i] != rhsArray[j]) {
          return false;
        }
      }
      return true;
    }
    return other.equalsRange(this);
  }
}
