/*
 * Provider that, on each get, builds a one-element set holding a new BindingProvider. The
 * BindingProvider combines the TaskRequest from the DualTyped provider with the shared
 * Scopes.DEFAULT_EXECUTOR. The ViewTarget2 passed to the constructor and to create is not stored.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SetProvider
implements Provider2 {
    public final DualTyped provider;

    public SetProvider(ViewTarget2 viewTarget2, DualTyped configProvider) {
        this.provider = configProvider;
    }

    public static SetProvider create(ViewTarget2 viewTarget2, DualTyped configProvider) {
        return new SetProvider(viewTarget2, configProvider);
    }

    @Override
    public final Object get() {
        // The cast fails if the provider yields anything other than a TaskRequest.
        TaskRequest remoteConfigComponent = (TaskRequest)this.provider.get();
        ListeningExecutorService2 listeningExecutorService2 = Scopes.DEFAULT_EXECUTOR;
        BindingProvider configFirelogPublisher = new BindingProvider(remoteConfigComponent, listeningExecutorService2);
        // Collections.singleton gives an immutable one-element set, so consumers cannot add to it.
        Set set = Collections.singleton(configFirelogPublisher);
        NullChecks.checkNotNull(set);
        return set;
    }
}
