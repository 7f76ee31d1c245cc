/*
 * Casts the input to Exception, passes it with an empty string to Logger2.logException, and
 * returns null.
 */
package unnamed;

public final class ErrorLogger implements Mapper {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final Object apply(Object o) {
        Exception input = (Exception) o;
        Logger2.logException("", input);
        return null;
    }
}
