/*
 * Builds a new ConfigSource4 on each get() from a shared executor and four injected providers.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory10 implements Provider2 {
    public final DualTyped first;
    public final DualTyped second;
    public final DualTyped third;
    public final DualTyped fourth;

    /**
     * The first argument is not stored.
     */
    public ServiceFactory10(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4, DualTyped dualTyped5) {
        this.first = dualTyped2;
        this.second = dualTyped3;
        this.third = dualTyped4;
        this.fourth = dualTyped5;
    }

    public static ServiceFactory10 create(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4, DualTyped dualTyped5) {
        return new ServiceFactory10(dualTyped, dualTyped2, dualTyped3, dualTyped4, dualTyped5);
    }

    @Override
    public final Object get() {
        // The second through fourth fields must be the concrete factory and holder types cast
        // here, or a ClassCastException is thrown.
        ListeningExecutorService2 executorService = DispatcherProvider.provideExecutor();
        RequestLoader requestLoader = (RequestLoader) this.first.get();
        SourceDependency dependency = ((SourceDependencyFactory) this.second).get();
        SourceSupport support = ((SourceSupportFactory) this.third).get();
        Context context = ((ContextHolder2) this.fourth).getContext();
        return new ConfigSource4(executorService, requestLoader, dependency, support, context);
    }
}
