/*
 * Reads and writes values at raw offsets in objects or arrays through sun.misc.Unsafe. Floats and
 * doubles are moved as their int or long bit patterns, so reading back after a put at the same
 * offset gives the same value, apart from NaN payloads. Byte and boolean access goes through
 * MemoryHelper, whose aligned or unaligned variant is chosen by the IS_ALIGNED flag.
 */
package unnamed;

import sun.misc.Unsafe;

/** Implements memory access using {@link Unsafe}. */
public final class UnsafeMemoryAccessor4 extends UnsafeMemoryAccessor {

  public UnsafeMemoryAccessor4(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final double getDouble(Object target, long offset) {
    // The eight bytes are read as a long and reinterpreted as a double; no numeric conversion
    // takes place.
    return Double.longBitsToDouble(unsafe.getLong(target, offset));
  }

  @Override
  public final float getFloat(Object target, long offset) {
    return Float.intBitsToFloat(unsafe.getInt(target, offset));
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    if (MemoryHelper.IS_ALIGNED) {
      MemoryHelper.putByteAligned(target, offset, value);
    } else {
      MemoryHelper.putByteUnaligned(target, offset, value);
    }
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    if (MemoryHelper.IS_ALIGNED) {
      MemoryHelper.putBooleanAligned(target, offset, value);
    } else {
      MemoryHelper.putBooleanUnaligned(target, offset, value);
    }
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    // floatToIntBits maps every NaN to one canonical bit pattern, so a NaN payload does not
    // survive the round trip.
    int intBits = Float.floatToIntBits(value);
    unsafe.putInt(target, offset, intBits);
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    long longBits = Double.doubleToLongBits(value);
    unsafe.putLong(target, offset, longBits);
  }

  @Override
  public final boolean getBoolean(Object target, long offset) {
    // The flag picks the MemoryHelper variant in the same way as putBoolean, so reads and writes
    // use matching paths.
    if (MemoryHelper.IS_ALIGNED) {
      return MemoryHelper.getBooleanAligned(target, offset);
    } else {
      return MemoryHelper.getBooleanUnaligned(target, offset);
    }
  }
}
