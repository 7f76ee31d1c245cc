/*
 * Shared mapper that casts its input to Throwable, so a non-Throwable input throws
 * ClassCastException, and otherwise always returns null.
 */
package unnamed;

public final class ThrowableNullMapper implements Mapper {
    public static final ThrowableNullMapper INSTANCE = new ThrowableNullMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        return null;
    }
}
