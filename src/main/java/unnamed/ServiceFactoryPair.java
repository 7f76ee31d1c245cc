/*
 * Builds a fresh TraceLogger on each get() from an AdStorage read from the first provider and a
 * LogSink from the second; create is equivalent to the constructor.
 */
package unnamed;

public final class ServiceFactoryPair implements Provider2 {
    public final DualTyped firstProvider;
    public final DualTyped secondProvider;

    public ServiceFactoryPair(DualTyped dualTyped, DualTyped dualTyped2) {
        this.firstProvider = dualTyped;
        this.secondProvider = dualTyped2;
    }

    public static ServiceFactoryPair create(DualTyped dualTyped, DualTyped dualTyped2) {
        return new ServiceFactoryPair(dualTyped, dualTyped2);
    }

    @Override
    public final Object get() {
        return new TraceLogger((AdStorage) this.firstProvider.get(), (LogSink) this.secondProvider.get());
    }
}
