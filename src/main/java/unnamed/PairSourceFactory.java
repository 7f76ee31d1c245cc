/*
 * Provider that builds a fresh ListHolder on every get call from the current values of two
 * suppliers, cast to AdEventTracker and AdManagerFactory; a supplier yielding another type throws
 * ClassCastException.
 */
package unnamed;

public final class PairSourceFactory implements Provider2 {
    public final DualTyped trackerSupplier;
    public final DualTyped observerSupplier;

    public PairSourceFactory(DualTyped trackerSupplier, DualTyped observerSupplier) {
        this.trackerSupplier = trackerSupplier;
        this.observerSupplier = observerSupplier;
    }

    @Override
    public final Object get() {
        return new ListHolder((AdEventTracker) this.trackerSupplier.get(), (AdManagerFactory) this.observerSupplier.get());
    }

    public static PairSourceFactory create(DualTyped trackerSupplier, DualTyped observerSupplier) {
        return new PairSourceFactory(trackerSupplier, observerSupplier);
    }
}
