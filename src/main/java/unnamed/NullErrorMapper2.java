/*
 * Stateless Mapper, shared through INSTANCE, that casts its request to Throwable and always
 * returns null.
 */
package unnamed;

public final class NullErrorMapper2 implements Mapper {
    public static final NullErrorMapper2 INSTANCE = new NullErrorMapper2();

    @Override
    public final Object apply(Object request) {
        Throwable requestArgument;
        requestArgument = (Throwable) request;
        return null;
    }
}
