/*
 * Builds a new AdBundle from three DualTyped dependencies each time get is called. The first
 * dependency is cast to NameProvider for a name, and the second is asked for a NativeAdController.
 * The third is cast to DelegatedProviderFactory for a Descriptor. A dependency of another type
 * makes get fail with ClassCastException.
 */
package unnamed;

public final class CompositeFactory
    implements Provider2 {

    public final DualTyped first;
    public final DualTyped second;
    public final DualTyped third;

    public CompositeFactory(
        DualTyped first,
        DualTyped second,
        DualTyped third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Static factory doing the same as the constructor.
     */
    public static CompositeFactory of(
        DualTyped first,
        DualTyped second,
        DualTyped third) {
        return new CompositeFactory(first, second, third);
    }

    @Override
    public final Object get() {
        String x = ((NameProvider) (first)).getName();
        NativeAdController y = (NativeAdController) second.get();
        Descriptor z = ((DelegatedProviderFactory) third).getDescriptor();

        return new AdBundle(x, y, z);
    }
}
