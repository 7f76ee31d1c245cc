/*
 * Stateless shared mapper that maps any Throwable input to null.
 */
package unnamed;

public final class NullErrorMapper implements Mapper {
    public static final NullErrorMapper instance = new NullErrorMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        return null;
    }
}
