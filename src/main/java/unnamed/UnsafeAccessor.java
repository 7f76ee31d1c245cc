/*
 * An abstract base over sun.misc.Unsafe that declares byte, boolean, float and double reads and
 * writes for subclasses to implement using the stored Unsafe. getByte takes only an address, while
 * the others take an object and an offset.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public final Unsafe unsafe;

    public abstract byte getByte(long j);

    public abstract boolean getBoolean(Object obj, long j);

    public abstract float getFloat(Object obj, long j);

    public abstract double getDouble(Object obj, long j);

    public abstract void putByte(Object obj, long j, byte b);

    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract void putFloat(Object obj, long j, float f);

    public abstract void putDouble(Object obj, long j, double d);

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }
}
