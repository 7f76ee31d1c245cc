package unnamed;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * Utility for reading and writing little-endian primitives in a byte array.
 *
 * <p>On amd64 the array data is accessed through {@link Unsafe}; elsewhere plain byte access is
 * used.
 */
@ClassMarker
public final class ByteArrayAccess {

  /**
   * Both implementations store the lowest byte at offset; callers must keep offset plus 8 within
   * the buffer.
   */
  public interface ByteAccessor {
    // Get/put a little-endian 64-bit 'long' at offset 'offset' of the 'buffer' region.
    void putLong2(byte[] buffer, int offset, long value);
    long getLong2(byte[] buffer, int offset);
  }

  /** Uses Unsafe byte utilities. */
  public enum UnsafeAccessor implements ByteAccessor {
    UNSAFE_LITTLE_ENDIAN() {
      @Override
      public void putLong2(byte[] buffer, int offset, long value) {
        // The offset is widened to long before the base is added, so the sum cannot overflow int;
        // this path does no bounds check.
        unsafe().putLong(buffer, offset + (long) arrayBaseOffset(), value);
      }

      @Override
      public long getLong2(byte[] buffer, int offset) {
        return unsafe().getLong(buffer, offset + (long) arrayBaseOffset());
      }
    },
    UNSAFE_BIG_ENDIAN() {
      @Override
      public void putLong2(byte[] buffer, int offset, long value) {
        // Reversing first keeps the in-memory layout little-endian on a big-endian host.
        value = Long.reverseBytes(value);
        unsafe().putLong(buffer, offset + (long) arrayBaseOffset(), value);
      }

      @Override
      public long getLong2(byte[] buffer, int offset) {
        long value = unsafe().getLong(buffer, offset + (long) arrayBaseOffset());
        return Long.reverseBytes(value);
      }
    },
    ;

    /**
     * The Unsafe instance, loaded once.
     */
    public static final Unsafe theUnsafe = loadUnsafe();

    /**
     * The offset to the first element in a byte array.
     */
    public static final int byteArrayBaseOffset = theUnsafe.arrayBaseOffset(byte[].class);

    static {
      // Sanity check - this should never fail
      if (unsafe().arrayIndexScale(byte[].class) != 1) {
        // The address math here assumes each byte element takes exactly one address step.
        throw new AssertionError();
      }
    }

    public static Unsafe unsafe() {
      return theUnsafe;
    }

    public static int arrayBaseOffset() {
      return byteArrayBaseOffset;
    }

    public static Unsafe loadUnsafe() {
      try {
        // getUnsafe throws SecurityException unless called from boot-loaded code, hence the
        // reflective scan below.
        return Unsafe.getUnsafe();
      } catch (SecurityException e) {
        // fall back to reflection
      }
      try {
        return AccessController.doPrivileged(
            new PrivilegedExceptionAction<Unsafe>() {
              @Override
              public Unsafe run() throws Exception {
                Class<Unsafe> unsafeClass = Unsafe.class;
                // Takes the first declared field that holds an Unsafe instance.
                for (Field field : unsafeClass.getDeclaredFields()) {
                  field.setAccessible(true);
                  Object object = field.get(null);
                  if (unsafeClass.isInstance(object)) {
                    return unsafeClass.cast(object);
                  }
                }
                throw new NoSuchFieldError("the Unsafe");
              }
            });
      } catch (PrivilegedActionException e) {
        // Thrown during class initialization, so UnsafeAccessor becomes unusable; the selector
        // below catches that.
        throw new RuntimeException("Could not initialize intrinsics", e.getCause());
      }
    }
  }

  public enum SafeAccessor implements ByteAccessor {
    INSTANCE() {
      @Override
      public void putLong2(byte[] buffer, int offset, long value) {
        long mask = 0xff;
        for (int ii = 0; ii < 8; ii++) {
          // Example: 0x0102030405060708 writes 08 07 06 05 04 03 02 01 from offset upward; the
          // byte cast drops sign-extended high bits.
          buffer[offset + ii] = (byte)((value & mask) >> (ii * Byte.SIZE));
          mask <<= Byte.SIZE;
        }
      }

      @Override
      public long getLong2(byte[] buffer, int offset) {
        // Passes the highest-addressed byte first, the reverse of memory order.
        return LongBytes.fromBytes(
            buffer[offset + 7],
            buffer[offset + 6],
            buffer[offset + 5],
            buffer[offset + 4],
            buffer[offset + 3],
            buffer[offset + 2],
            buffer[offset + 1],
            buffer[offset]);
      }
    },
    ;
  }

  /**
   * The accessor in use.
   */
  public static final ByteAccessor accessor;
  static {
    ByteAccessor res = SafeAccessor.INSTANCE;
    try {
      String arch = System.getProperty("os.arch");
      // Only amd64 uses Unsafe; any other arch, or any Throwable while choosing, including a
      // failed Unsafe load, keeps the byte loop.
      if ("amd64".equals(arch)) {
        res =
            ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN)
                ? UnsafeAccessor.UNSAFE_LITTLE_ENDIAN
                : UnsafeAccessor.UNSAFE_BIG_ENDIAN;
      }
    } catch (Throwable ex) {
      // fall through
    }
    accessor = res;
  }

  /**
   * Little endian integer read.
   *
   * @param buffer buffer for the data
   * @param offset offset to an integer (4 bytes) in buffer
   * @return value read with little endian encoding
   */
  public static int readIntLE(byte[] buffer, int offset) {
    // Masking with 0xff stops sign extension; bytes 78 56 34 12 read as 0x12345678.
    int lsb1 = buffer[offset] & 0xff;
    int lsb2 = buffer[offset + 1] & 0xff;
    int msb1 = buffer[offset + 2] & 0xff;
    int msb2 = buffer[offset + 3] & 0xff;
    return lsb1 | (lsb2 << 8) | (msb1 << 16) | (msb2 << 24);
  }

  /**
   * Little endian long read.
   *
   * @param buffer buffer for the data
   * @param offset offset to a long (8 bytes) in buffer
   * @return value read with little endian encoding
   */
  public static long readLongLE(byte[] buffer, int offset) {
    return accessor.getLong2(buffer, offset);
  }

  /**
   * Reads up to 8 bytes from the {@code buffer} as a long in little endian order (lowest byte
   * first).
   *
   * @param buffer buffer to read from
   * @param offset offset in buffer
   * @param count number of bytes to read
   * @return the value corresponding to up to the first 8 bytes
   */
  public static long readLongPartial(byte[] buffer, int offset, int count) {
    // Only read up to 8 bytes.
    count = Math.min(count, 8);
    // A count of zero or less returns 0. Example: bytes 01 02 03 with count 3 give 0x030201.
    long result = 0;
    for (int ii = 0; ii < count; ++ii) {
      // 0xffL makes the shift 64-bit, so shifts of 32 or more are not taken modulo 32.
      result |= (buffer[offset + ii] & 0xffL) << (ii * 8);
    }
    return result;
  }

  /**
   * Writes a 8-byte long to the buffer at the given position ensuring little endian order (lowest
   * byte first). It overwrites a maximum of 8 bytes.
   *
   * @param buffer buffer to write to
   * @param offset offset in buffer to write the value to
   * @param value the long value to copy to the buffer
   */
  public static void writeLongLE(byte[] buffer, int offset, long value) {
    accessor.putLong2(buffer, offset, value);
  }

  public static boolean isUnsafe() {
    // True only when the amd64 path was chosen and Unsafe loaded.
    return accessor instanceof UnsafeAccessor;
  }
}
