/*
 * Supplies a set that holds one BindingProvider while the BINDING_PROVIDER_ENABLED flag is on, and
 * an empty set otherwise. The BindingProvider is built from the BundleLogger the host provider
 * yields and the executor from DispatcherProvider.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider3 implements Provider2 {
    public final DualTyped hostProvider;

    public SingletonSetProvider3(final DualTyped hostProvider, final DualTyped callbackExecutor) {
        this.hostProvider = hostProvider;
    }

    public static SingletonSetProvider3 create(final DualTyped hostProvider, final DualTyped callbackExecutor) {
        return new SingletonSetProvider3(hostProvider, callbackExecutor);
    }

    @Override
    public final Object get() {
        final BundleLogger bundleLogger = (BundleLogger) this.hostProvider.get();
        final ListeningExecutorService2 executor = DispatcherProvider.provideExecutor();
        Set singleton;
        // The flag is checked on every get, so successive calls can return different sets.
        if ((Boolean) ConfigManager.getStore().getValue(AdFlags.BINDING_PROVIDER_ENABLED)) {
            singleton = Collections.singleton(new BindingProvider(bundleLogger, executor));
        }
        else {
            singleton = Collections.emptySet();
        }
        ProviderChecks.checkNotNullFromProvides(singleton);
        return singleton;
    }
}
