/*
 * Provider that builds a new BatteryStateProvider on each get, using DispatcherProvider's executor
 * and the context of the second DualTyped; the first argument is ignored.
 */
package unnamed;

public final class AppContextSupplier implements Provider2 {

    public final DualTyped provider;

    public AppContextSupplier(DualTyped dualTyped, DualTyped dualTyped2) {
        super();
        this.provider = dualTyped2;
    }

    public static AppContextSupplier create(DualTyped dualTyped, DualTyped dualTyped2) {
        return new AppContextSupplier(dualTyped, dualTyped2);
    }

    @Override
    public final BatteryStateProvider get() {
        return new BatteryStateProvider(
                DispatcherProvider.executor(),
                ((ContextHolder2) this.provider).getContext()
        );
    }
}
