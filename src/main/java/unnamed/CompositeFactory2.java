/*
 * Builds a new ReflectiveInvoker2 on every get call, pulling one value from each of three
 * DualTyped providers; create is a plain alternative to the constructor.
 */
package unnamed;

public final class CompositeFactory2 implements InstanceFactory {
    public final DualTyped firstProvider;
    public final DualTyped secondProvider;
    public final DualTyped thirdProvider;

    public CompositeFactory2(DualTyped firstProvider, DualTyped secondProvider, DualTyped thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static CompositeFactory2 create(DualTyped firstProvider, DualTyped secondProvider, DualTyped thirdProvider) {
        return new CompositeFactory2(firstProvider, secondProvider, thirdProvider);
    }

    @Override
    public final Object get() {
        // Provider order is fixed: the first must yield a ClientAnalyticsBuilder, the second a
        // ConfigSource2 and the third a TraceLogger, or the cast throws ClassCastException.
        return new ReflectiveInvoker2((ClientAnalyticsBuilder) this.firstProvider.get(), (ConfigSource2) this.secondProvider.get(), (TraceLogger) this.thirdProvider.get());
    }
}
