/*
 * Provider whose get() resolves both wrapped providers again on every call and combines their
 * results into a new Dependency, so nothing is cached between calls.
 */
package unnamed;

public final class BiProvider implements Provider2{

    public final DualTyped first;
    public final DualTyped second;

    public BiProvider(DualTyped first, DualTyped second) {
        super();
        this.first = first;
        this.second = second;
    }

    public static BiProvider create(DualTyped first, DualTyped second) {
        return  new BiProvider(first, second);
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if first does not yield a Factory or second does not yield a
        // ClockProvider2.
        Factory clockFactories = (Factory) this.first.get();
        ClockProvider2 immutableSettings = (ClockProvider2) this.second.get();
        return new Dependency(clockFactories, immutableSettings);
    }
}
