/*
 * Provider that yields a Set built by SingletonSets.asSingletonSetE from a ListHolder and an
 * executor. The result is passed through Preconditions.checkNotNull.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProviderFactory implements Provider2 {
    public final SingletonSets module;
    public final DualTyped configProvider;

    // The executor provider is accepted but not used.
    public SetProviderFactory(SingletonSets module, DualTyped configProvider, DualTyped executorProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    public static SetProviderFactory create(SingletonSets module, DualTyped configProvider, DualTyped executorProvider) {
        return new SetProviderFactory(module, configProvider, executorProvider);
    }

    public static Set provideSet(SingletonSets module, ListHolder listHolder, Executor executor) {
        Set set = SingletonSets.asSingletonSetE(listHolder, executor);
        Preconditions.checkNotNull(set);
        return set;
    }

    @Override
    public final Object get() {
        ListHolder listHolder = (ListHolder)this.configProvider.get();
        // The executor always comes from BackgroundExecutors.getDefault().
        ExecutorWrapper executor = BackgroundExecutors.getDefault();
        return provideSet(this.module, listHolder, executor);
    }
}
