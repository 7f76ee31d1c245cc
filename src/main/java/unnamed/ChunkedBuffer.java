/*
 * Collects bytes into a growable array behind three leading bytes, the third set to 1 at
 * construction. open starts a round only when its size equals the constructor's first argument,
 * putting writePos after those bytes. write appends only while active, truncate drops trailing
 * bytes and marks the round finished, and reset clears both flags.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkedBuffer {
  public boolean active;
  public byte[] buffer;
  public final int capacity;
  public boolean finished;
  public int writePos;

  public ChunkedBuffer(int headerLength, int initialChunks) {
    this.capacity = headerLength;
    byte[] tmp = new byte[initialChunks + 3];

    buffer = tmp;
    tmp[2] = (byte) 1;
  }

  public void write(byte[] chunk, int offset, int length) {

    if (!this.active) {
      // ignore
    } else {
      // The third argument acts as an end index: bytes from offset up to length - 1 are copied.
      int remaining = length - offset;

      if (buffer.length < writePos + remaining) {
        // Grows to twice the needed size: writePos 3 plus 10 bytes in an 8-byte array gives a new
        // length of 26.
        buffer = Arrays.copyOf(buffer, 2 * (remaining + writePos));
      }

      System.arraycopy(chunk, offset, buffer, writePos, remaining);
      writePos = writePos + remaining;
    }
  }

  public boolean truncate(int amount) {
    if (!active) {
      // ignore
      return false;
    } else {
      writePos -= amount;
      active = false;
      finished = true;
      return true;
    }
  }

  public boolean isFinished() {
    return this.finished;
  }

  public void reset() {
    active = false;
    finished = false;
  }

  public void open(int size) {
    Checks2.checkState(!active);
    active = (size == capacity);

    if (active) {
      writePos = 3;
      finished = false;
    }
  }
}
