package unnamed;

import java.nio.ByteBuffer;

/**
 * Thread local that gives each thread its own ByteBuffer of size 32.
 */
public final class ByteBufferThreadLocal extends ThreadLocal {
  public ByteBufferThreadLocal(BufferOwner owner) {}

  @Override
  public final Object initialValue() {
    return ByteBuffer.allocate(32);
  }
}
