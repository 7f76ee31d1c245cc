/*
 * Passes the values of four stored providers to FactoryHolder.getOrCreate on each get() call and
 * returns whatever that yields. create is a static shortcut for the constructor, and all fields
 * are fixed at construction.
 */
package unnamed;

public final class WorkerFactoryProvider implements Provider2 {

    public final FactoryHolder factory;
    public final DualTyped configProvider;
    public final DualTyped clockProvider;
    public final DualTyped dataProvider;
    public final DualTyped executorProvider;

    public WorkerFactoryProvider(FactoryHolder factory, DualTyped configProvider, DualTyped clockProvider, DualTyped dataProvider, DualTyped executorProvider) {
        this.factory = factory;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.dataProvider = dataProvider;
        this.executorProvider = executorProvider;
    }

    public static WorkerFactoryProvider create(FactoryHolder factory, DualTyped configProvider, DualTyped clockProvider, DualTyped dataProvider, DualTyped executorProvider) {
        return new WorkerFactoryProvider(factory
				, configProvider
				, clockProvider
				, dataProvider
				, executorProvider);
    }

    @Override
    public final Object get() {
        // The second argument comes from casting clockProvider itself to ThreeWayProvider and
        // calling its get. The other arguments cast the results of DualTyped.get, so a mismatched
        // provider or value fails with ClassCastException.
        return factory.getOrCreate((Clock2) configProvider.get(), ((ThreeWayProvider) clockProvider)
            .get(), (HandlerProvider) dataProvider.get(), (ResultCallback7) executorProvider.get());
    }
}
