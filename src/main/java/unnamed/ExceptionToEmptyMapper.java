/*
 * Stateless shared function that maps any Exception input to an empty string.
 */
package unnamed;

public final class ExceptionToEmptyMapper implements DatabaseFunction {
    public static final ExceptionToEmptyMapper INSTANCE = new ExceptionToEmptyMapper();

    @Override
    public final Object apply(final Object input) {
        // Any non-null input that is not an Exception fails the cast with ClassCastException.
        final var exception = (Exception) input;
        return "";
    }
}
