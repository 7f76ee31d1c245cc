/*
 * On each get(), this Provider2 pulls a value from the wrapped DualTyped, casts it to NamedValue3
 * and wraps it in a new TokenSignalSource.
 */
package unnamed;

public final class DataSourceProvider implements Provider2 {
    public final DualTyped provider;

    public DataSourceProvider(DualTyped provider) {
        this.provider = provider;
    }

    public static DataSourceProvider create(DualTyped provider) {
        return new DataSourceProvider(provider);
    }

    @Override
    public final TokenSignalSource get() {
        // A value of any other type fails here with a ClassCastException.
        return new TokenSignalSource((NamedValue3) this.provider.get());
    }
}
