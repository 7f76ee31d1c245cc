/*
 * Exposes sun.misc.Unsafe for lock-free int updates at raw field offsets. The instance is read by
 * reflection from the private theUnsafe field once, at class load. Any failure leaves UNSAFE null,
 * and setting the rx.unsafe-disable system property to any value makes isAvailable false. The
 * other methods use UNSAFE directly, so callers check isAvailable first. Each get-and-update
 * method loops: a volatile read, a compare-and-swap against that value, and a retry when another
 * thread changed it in between, then returns the value seen before the update.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

@ApiMarker6
public final class UnsafeSupport {
    /**
     * Read once at class load, so setting the property later has no effect.
     */
    public static final boolean UNSAFE_DISABLED = (System.getProperty("rx.unsafe-disable") != null);
    public static final Unsafe UNSAFE;

    static {
        Unsafe unsafe;
        Field createUnsafeInstanceAsFieldInUnsafe;
        try {
            createUnsafeInstanceAsFieldInUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            createUnsafeInstanceAsFieldInUnsafe.setAccessible(true);
            unsafe = (Unsafe)createUnsafeInstanceAsFieldInUnsafe.get(null);
        } catch (Throwable unused) {
            unsafe = null;
        }
        UNSAFE = unsafe;
    }

    public UnsafeSupport() {
        throw new IllegalStateException("No instances!");
    }

    public static boolean compareAndSwapInt(Object object, long offset, int expected, int newValue) {
        return UNSAFE.compareAndSwapInt(object, offset, expected, newValue);
    }

    public static long fieldOffset(Class<?> cls, String fieldName) {
        try {
            try {
                // A missing field becomes an InternalError with it as the cause; the outer catch
                // rethrows that error and any other throwable unchanged.
                return UNSAFE.objectFieldOffset(cls.getDeclaredField(fieldName));
            } catch (NoSuchFieldException e) {
                InternalError internalError = new InternalError();
                internalError.initCause(e);
                throw internalError;
            }
        } catch (Throwable ex) {
            throw sneakyRethrow(ex);
        }
    }

    public static int getAndAddInt(Object object, long offset, int delta) {
        int intVolatile;
        do {
            intVolatile = UNSAFE.getIntVolatile(object, offset);
        } while (!UNSAFE.compareAndSwapInt(object, offset, intVolatile, intVolatile + delta));
        return intVolatile;
    }

    public static int getAndIncrementInt(Object object, long offset) {
        int intVolatile;
        do {
            intVolatile = UNSAFE.getIntVolatile(object, offset);
        } while (!UNSAFE.compareAndSwapInt(object, offset, intVolatile, intVolatile + 1));
        return intVolatile;
    }

    public static int getAndSetInt(Object object, long offset, int newValue) {
        int intVolatile;
        do {
            intVolatile = UNSAFE.getIntVolatile(object, offset);
        } while (!UNSAFE.compareAndSwapInt(object, offset, intVolatile, newValue));
        return intVolatile;
    }

    public static boolean isAvailable() {
        return UNSAFE != null && !UNSAFE_DISABLED;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        // The cast to T is erased, so a checked exception propagates without being declared; the
        // return type lets callers write throw.
        throw (T) t;
    }
}
