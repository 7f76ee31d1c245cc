/*
 * Builds a new SnapshotCache each time get() is called, from the injected sources. The first
 * source is itself cast to VersionInfoSupplierProvider and queried. The values of the second and
 * last sources are cast to Clock2 and ActionReporter. The fixed long 2147483647L and the executor
 * from ExecutorModule are added. The static create method only forwards all four sources to the
 * constructor.
 */
package unnamed;

public final class CompositeSupplier implements Provider2 {
    public final DualTyped firstSource;
    public final DualTyped secondSource;
    public final DualTyped lastSource;

    // the third source is accepted but not used
    public CompositeSupplier(
            DualTyped firstSource,
            DualTyped secondSource,
            DualTyped thirdSource,
            DualTyped lastSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.lastSource = lastSource;
    }

    public static CompositeSupplier create(
            DualTyped firstSource,
            DualTyped secondSource,
            DualTyped thirdSource,
            DualTyped lastSource) {
        return new CompositeSupplier(
                firstSource,
                secondSource,
                thirdSource,
                lastSource);
    }

    @Override public final Object get() {
        // Every source is re-read on each call. A source of the wrong type fails with
        // ClassCastException here, not when the supplier is constructed.
        return new SnapshotCache(
                ((VersionInfoSupplierProvider) firstSource).get(),
                2147483647L,
                (Clock2) secondSource.get(),
                ExecutorModule.provideExecutor(),
                (ActionReporter) lastSource.get());
    }
}
