/*
 * Adds float, double and boolean access over the base accessor's raw operations. Floats and
 * doubles travel as their int and long bit patterns, and byte and boolean access goes through
 * aligned or unaligned helpers picked by a flag.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor3 extends UnsafeMemoryAccessorBase {

    public UnsafeMemoryAccessor3(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object object, long position) {
        // The eight raw bytes are read as a long and reinterpreted, with no numeric conversion.
        return Double.longBitsToDouble(getLong(object, position));
    }

    @Override
    public final float getFloat(Object object, long position) {
        return Float.intBitsToFloat(getInt(object, position));
    }

    @Override
    public final void putBoolean(Object object, long position, boolean value) {
        if (MemoryAccess.ALIGNED) MemoryAccess.putBooleanAligned(object, position, value);
        else MemoryAccess.putBooleanUnaligned(object, position, value);
    }

    @Override
    public final void putByte(Object object, long position, byte value) {
        if (MemoryAccess.ALIGNED) MemoryAccess.putByteAligned(object, position, value);
        else MemoryAccess.putByteUnaligned(object, position, value);
    }

    @Override
    public final void putFloat(Object object, long position, float value) {
        // floatToIntBits folds every NaN to one canonical bit pattern, so a NaN's original bits
        // are not preserved.
        putInt(object, position, Float.floatToIntBits(value));
    }

    @Override
    public final void putDouble(Object object, long position, double value) {
        putLong(object, position, Double.doubleToLongBits(value));
    }

    @Override
    public final boolean getBoolean(Object object, long position) {
        return MemoryAccess.ALIGNED
                ? MemoryAccess.getBooleanAligned(object, position)
                : MemoryAccess.getBooleanUnaligned(object, position);
    }
}
