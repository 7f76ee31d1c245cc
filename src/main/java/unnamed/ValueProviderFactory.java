/*
 * Each get builds a new ExecutorDataProvider from the executor returned by DispatcherProvider and
 * the second provider's value cast to TypedValue; a value of another type fails that cast.
 */
package unnamed;

public final class ValueProviderFactory implements Provider2 {
    public final DualTyped valueProvider;

    // The first provider is not used.
    public ValueProviderFactory(DualTyped unusedProvider, DualTyped valueProvider) {
        this.valueProvider = valueProvider;
    }

    public static ValueProviderFactory create(DualTyped unusedProvider, DualTyped valueProvider) {
        return new ValueProviderFactory(unusedProvider, valueProvider);
    }

    @Override
    public final ExecutorDataProvider get() {
        ListeningExecutorService2 executor = DispatcherProvider.getExecutor();
        TypedValue data = (TypedValue) this.valueProvider.get();
        return new ExecutorDataProvider(executor, data);
    }
}
