/*
 * Holds a count and a ByteBuffer in final fields that the constructor sets once.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferEntry {

  public final int count;
  public final ByteBuffer buffer;

  public BufferEntry(int count, ByteBuffer buffer, byte[] additionalHash) {
    this.count = count;
    this.buffer = buffer;
  }
}
