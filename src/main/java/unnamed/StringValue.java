/*
 * Wraps an IntegerSource and returns its getString result after passing it through
 * Preconditions.checkNotNull. get and getText both take this path through extractString.
 */
package unnamed;

public final class StringValue implements Provider2 {

    public final IntegerSource source;

    public StringValue(IntegerSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return extractString(source);
    }

    public static StringValue of(IntegerSource source) {
        return new StringValue(source);
    }

    public static String extractString(IntegerSource source) {
        String value = source.getString();
        Preconditions.checkNotNull(value);
        return value;
    }

    public final String getText() {
        return extractString(source);
    }
}
