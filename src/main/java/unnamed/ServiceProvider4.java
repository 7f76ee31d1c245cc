/*
 * Provider that builds a new WidgetModel on every get, from four suppliers fixed at construction.
 */
package unnamed;

public final class ServiceProvider4 implements Provider2 {
    public ServiceProvider4(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4) {
        this.contextSupplier = dualTyped;
        this.loaderSupplier = dualTyped2;
        this.prefsSupplier = dualTyped3;
        this.flagSupplier = dualTyped4;
    }

    public static ServiceProvider4 create(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4) {
        return new ServiceProvider4(dualTyped, dualTyped2, dualTyped3, dualTyped4);
    }

    @Override
    public final Object get() {
        // The first supplier is cast to ContextHolder2 and read through getContext. The other
        // three are read with get and cast, in order, to Settings4, RequestLoader and
        // ActionReporter, so a mismatched type throws ClassCastException.
        return new WidgetModel(((ContextHolder2)this.contextSupplier).getContext(), (Settings4)this.loaderSupplier.get(), (RequestLoader)this.prefsSupplier.get(), (ActionReporter)this.flagSupplier.get());

    }

    public final DualTyped contextSupplier;
    public final DualTyped loaderSupplier;
    public final DualTyped prefsSupplier;
    public final DualTyped flagSupplier;
}
