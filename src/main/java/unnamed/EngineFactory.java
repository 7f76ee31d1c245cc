/*
 * Provider that builds a new ActiveViewTracker on every get call from five dependencies, each
 * fetched from a DualTyped provider stored at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class EngineFactory implements Provider2 {

    public final DualTyped sourceProvider;

    public final DualTyped bridgeProvider;

    public final DualTyped executorProvider;

    public final DualTyped configProvider;

    public final DualTyped clockProvider;

    /**
     * Argument order fixes the roles: o yields the updater, o2 the bridge, o3 the Executor, o4 the
     * ActiveViewUnit and o5 the Clock2.
     */
    public EngineFactory(DualTyped o, DualTyped o2, DualTyped o3, DualTyped o4, DualTyped o5) {
        sourceProvider = o;
        bridgeProvider = o2;
        executorProvider = o3;
        configProvider = o4;
        clockProvider = o5;
    }

    public static EngineFactory create(DualTyped o, DualTyped o2, DualTyped o3, DualTyped o4, DualTyped o5) {
        return new EngineFactory(o, o2, o3, o4, o5);
    }

    @Override
    public final Object get() {
        // A provider that yields an object of the wrong type fails its cast here with
        // ClassCastException.
        ActiveViewUpdater updater = (ActiveViewUpdater) sourceProvider.get();
        ActiveViewBridge bridge = (ActiveViewBridge) bridgeProvider.get();
        Executor executor = (Executor) executorProvider.get();
        ActiveViewUnit data = (ActiveViewUnit) configProvider.get();
        Clock2 clock2 = (Clock2) clockProvider.get();
        return new ActiveViewTracker(updater, bridge, executor, data, clock2);
    }
}
