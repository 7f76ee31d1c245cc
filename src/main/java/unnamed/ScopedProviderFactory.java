/*
 * Chooses between two SourceFactory providers on each get, using the mode read from the config
 * provider. Only the chosen provider is asked for a value.
 */
package unnamed;

public final class ScopedProviderFactory implements Provider2 {
    public final DualTyped firstProvider;
    public final DualTyped secondProvider;
    public final DualTyped stateProvider;

    public ScopedProviderFactory(DualTyped firstProvider, DualTyped secondProvider, DualTyped stateProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.stateProvider = stateProvider;
    }

    public static ScopedProviderFactory create(DualTyped firstProvider, DualTyped secondProvider, DualTyped stateProvider) {
        return new ScopedProviderFactory(firstProvider, secondProvider, stateProvider);
    }

    @Override
    public final Object get() {
        int modeValue = ((ConfigProvider) this.stateProvider).getConfig().mode.value;
        if (modeValue == 0) {
            throw null;
        }
        // Mode 1 gives 1 - 1 = 0 and so the first provider; mode 2, or any other non-zero value,
        // gives a non-zero result and the second provider.
        return modeValue - 1 != 0 ? ((SourceFactory) this.secondProvider).get() : ((SourceFactory) this.firstProvider).get();
    }
}
