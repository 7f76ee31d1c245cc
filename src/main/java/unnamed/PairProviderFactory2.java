/*
 * Provider that, on each get call, pulls one value from each of two suppliers, casts them to
 * MetricsSink and ConfigSource4 and builds a new MetricsConfigHolder, so nothing is cached between
 * calls.
 */
package unnamed;

public final class PairProviderFactory2 implements Provider2 {
    public final DualTyped sessionSupplier;
    public final DualTyped positionSupplier;

    public PairProviderFactory2(DualTyped sessionSupplier, DualTyped positionSupplier) {
        this.sessionSupplier = sessionSupplier;
        this.positionSupplier = positionSupplier;
    }

    @Override
    public final Object get() {
        return new MetricsConfigHolder((MetricsSink) this.sessionSupplier.get(), (ConfigSource4) this.positionSupplier.get());
    }

    public static PairProviderFactory2 create(DualTyped sessionSupplier, DualTyped positionSupplier) {
        return new PairProviderFactory2(sessionSupplier, positionSupplier);
    }
}
