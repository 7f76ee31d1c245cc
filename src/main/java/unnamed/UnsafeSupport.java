package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

@ApiMarker6
public final class UnsafeSupport {
    /**
     * Any value of the property, even an empty one, disables use.
     */
    public static final boolean UNSAFE_DISABLED = (System.getProperty("rx.unsafe-disable") != null);
    public static final Unsafe UNSAFE;

    static {
        Unsafe unsafe;
        Field createUnsafeInstanceAsFieldInUnsafe;
        // Any failure leaves UNSAFE null. The helpers below then throw NullPointerException, so
        // callers check isAvailable() first.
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
        // Static helpers only; instantiation always throws.
        throw new IllegalStateException("No instances!");
    }

    public static boolean compareAndSwapInt(Object object, long j, int i, int i2) {
        return UNSAFE.compareAndSwapInt(object, j, i, i2);
    }

    public static long fieldOffset(Class<?> cls, String str) {
        try {
            try {
                return UNSAFE.objectFieldOffset(cls.getDeclaredField(str));
            } catch (NoSuchFieldException e) {
                // A missing field becomes an InternalError with the original as its cause.
                InternalError internalError = new InternalError();
                internalError.initCause(e);
                throw internalError;
            }
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    public static int getAndAddInt(Object object, long j, int i) {
        int intVolatile;
        do {
            // Retries until no other write lands between the read and the swap. Returns the
            // previous value, and the sum wraps on int overflow.
            intVolatile = UNSAFE.getIntVolatile(object, j);
        } while (!UNSAFE.compareAndSwapInt(object, j, intVolatile, intVolatile + i));
        return intVolatile;
    }

    public static int getAndIncrementInt(Object object, long j) {
        int intVolatile;
        do {
            intVolatile = UNSAFE.getIntVolatile(object, j);
        } while (!UNSAFE.compareAndSwapInt(object, j, intVolatile, intVolatile + 1));
        return intVolatile;
    }

    public static int getAndSetInt(Object object, long j, int i) {
        int intVolatile;
        do {
            intVolatile = UNSAFE.getIntVolatile(object, j);
        } while (!UNSAFE.compareAndSwapInt(object, j, intVolatile, i));
        return intVolatile;
    }

    public static boolean isAvailable() {
        return UNSAFE != null && !UNSAFE_DISABLED;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        throw (T) th;
    }
}
