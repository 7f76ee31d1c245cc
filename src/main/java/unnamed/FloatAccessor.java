package unnamed;

import java.nio.ByteBuffer;

/**
 * Accessor for float buffers.
 */
public final class FloatAccessor extends ByteBufferWindow {

  /**
   * Binds this accessor to {@code bb} at {@code element}, with 4-byte elements.
   *
   * @param element position in the buffer.
   * @param bb      buffer.
   * @return this.
   */
  public FloatAccessor setFloat(int element, ByteBuffer bb) {
    // Float.BYTES is 4, so each element step moves 4 bytes.
    this.setBuffer(element, Float.BYTES, bb);
    return this;
  }

  /**
   * Get the value at element.
   *
   * @param element element index.
   * @return value.
   */
  public float getFloat(int element) {
    // The element index becomes a byte offset, and the read uses the buffer's current byte order.
    return buffer.getFloat(getElementOffset(element));
  }
}
