/*
 * Memory accessor on sun.misc.Unsafe that adds float, double, boolean and byte access. Floats and
 * doubles are stored as their raw bit patterns through getInt, getLong, putInt and putLong, while
 * boolean and byte access picks a big-endian or little-endian UnsafeAccess helper by the
 * platform's byte order.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor {
  public UnsafeMemoryAccessor2(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final double getDouble(Object target, long offset) {
    // Reinterprets the long's bits as a double without numeric conversion; e.g. bits
    // 0x3FF0000000000000 read back as 1.0.
    return Double.longBitsToDouble(getLong(target, offset));
  }

  @Override
  public final float getFloat(Object target, long offset) {
    return Float.intBitsToFloat(getInt(target, offset));
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    // The branch chooses the UnsafeAccess helper matching the platform's byte order; both take the
    // same target and offset.
    if (UnsafeAccess.IS_BIG_ENDIAN) {
      UnsafeAccess.putBooleanBigEndian(target, offset, value);
    } else {
      UnsafeAccess.putBooleanLittleEndian(target, offset, value);
    }
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    if (UnsafeAccess.IS_BIG_ENDIAN) {
      UnsafeAccess.putByteBigEndian(target, offset, value);
    } else {
      UnsafeAccess.putByteLittleEndian(target, offset, value);
    }
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    // floatToIntBits maps every NaN to one canonical bit pattern, so NaN payloads are not kept.
    putInt(target, offset, Float.floatToIntBits(value));
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    // As with floats, doubleToLongBits stores any NaN as a single canonical pattern.
    putLong(target, offset, Double.doubleToLongBits(value));
  }

  @Override
  public final boolean getBoolean(Object target, long offset) {
    if (UnsafeAccess.IS_BIG_ENDIAN) {
      return UnsafeAccess.getBooleanBigEndian(target, offset);
    } else {
      return UnsafeAccess.getBooleanLittleEndian(target, offset);
    }
  }
}
