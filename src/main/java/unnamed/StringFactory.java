/*
 * Provider that asks the module for a string on each get() call and passes the result through
 * Preconditions.checkNotNull before returning it.
 */
package unnamed;

/**
 * This class provides a {@link java.lang.String} at runtime.
 */
public final class StringFactory implements Provider2 {
    public final Module source;

    public StringFactory(Module source) {
        this.source = source;
    }

    @Override public final Object get() {
        String value = source.provideString();
        Preconditions.checkNotNull(value);
        return value;
    }

    public static StringFactory of(Module source) {
        return new StringFactory(source);
    }
}
