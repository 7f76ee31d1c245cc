/*
 * Implements UnsafeAccessor's field access on top of sun.misc.Unsafe and libcore Memory. Byte
 * writes and boolean reads and writes go to UnsafeMemory helpers chosen by the platform's byte
 * order. Floats and doubles are stored as their raw int or long bits.
 */
package unnamed;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        // The helper is chosen on each call from IS_BIG_ENDIAN, and each path pairs with the
        // matching boolean getter.
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.putByteBigEndian(obj, j, b);
        } else {
            UnsafeMemory.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            return UnsafeMemory.getBooleanBigEndian(obj, j);
        }
        return UnsafeMemory.getBooleanLittleEndian(obj, j);
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.putBooleanBigEndian(obj, j, z);
        } else {
            UnsafeMemory.putBooleanLittleEndian(obj, j, z);
        }
    }

    @Override
    public final float getFloat(Object obj, long j) {
        // Reinterprets the 32 stored bits, e.g. 0x3F800000 reads back as 1.0f.
        return Float.intBitsToFloat(unsafe.getInt(obj, j));
    }

    @Override
    public final double getDouble(Object obj, long j) {
        return Double.longBitsToDouble(unsafe.getLong(obj, j));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        // floatToIntBits maps every NaN to one canonical pattern, so NaN payload bits are not
        // kept.
        unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final byte getByte(long j) {
        // Reads from an absolute native address rather than a field of an object.
        return Memory.peekByte(j);
    }
}
