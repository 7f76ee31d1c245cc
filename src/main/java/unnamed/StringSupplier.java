/*
 * Ignores its module and returns the current token from TokenSource, checked with
 * Preconditions.checkNotNull before being returned.
 */
package unnamed;

public final class StringSupplier implements Provider2 {
    public StringSupplier(Module module) {}

    public static StringSupplier create(Module module) {
        return new StringSupplier(module);
    }

    @Override
    public final Object get() {
        final String object = TokenSource.getToken();
        Preconditions.checkNotNull(object);
        return object;
    }
}
