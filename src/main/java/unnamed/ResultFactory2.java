/*
 * Creates a new SignalsCollector on each get call from a map, the shared dispatcher executor and a
 * handle. The middle constructor argument is ignored, and the two kept providers must be a
 * MapProvider and a SetProviderB, or the casts fail.
 */
package unnamed;

import java.util.Map;

public final class ResultFactory2 implements Provider2 {
    public final DualTyped mapProvider;
    public final DualTyped resourceProvider;

    public ResultFactory2(DualTyped mapProvider, DualTyped unused, DualTyped resourceProvider) {
        this.mapProvider = mapProvider;
        this.resourceProvider = resourceProvider;
    }

    public static ResultFactory2 of(DualTyped mapProvider, DualTyped unused, DualTyped resourceProvider) {
        return new ResultFactory2(mapProvider, unused, resourceProvider);
    }

    @Override
    public final SignalsCollector get() {
        Map map = ((MapProvider) this.mapProvider).getMap();
        ListeningExecutorService2 executor = DispatcherProvider.provideExecutor();
        Handle handle = ((SetProviderB) this.resourceProvider).get();
        return new SignalsCollector(map, executor, handle);
    }
}
