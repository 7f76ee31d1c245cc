/*
 * Builds a new AdComponents on each get by pulling one value from each of eight injected providers
 * and casting it to the type the constructor expects. Six providers are read through get. The
 * sixth and seventh are themselves cast to ClockProvider and ProviderAdapter2 and read directly,
 * so those two arguments must be instances of those classes.
 */
package unnamed;

public final class CompositeProvider implements Provider2 {
    public final DualTyped vrProvider;
    
    public final DualTyped msProvider;
    
    public final DualTyped zsProvider;
    
    public final DualTyped utProvider;
    
    public final DualTyped zuProvider;
    
    public final DualTyped nProvider;
    
    public final DualTyped qProvider;
    
    public final DualTyped bmProvider;

    public CompositeProvider(DualTyped vrProvider, DualTyped msProvider, DualTyped zsProvider, DualTyped utProvider, DualTyped zuProvider, DualTyped nProvider, DualTyped qProvider, DualTyped bmProvider) {
        this.vrProvider = vrProvider;
        this.msProvider = msProvider;
        this.zsProvider = zsProvider;
        this.utProvider = utProvider;
        this.zuProvider = zuProvider;
        this.nProvider = nProvider;
        this.qProvider = qProvider;
        this.bmProvider = bmProvider;
    }

    public static CompositeProvider create(DualTyped vrProvider, DualTyped msProvider, DualTyped zsProvider, DualTyped utProvider, DualTyped zuProvider, DualTyped nProvider, DualTyped qProvider, DualTyped bmProvider) {
        return new CompositeProvider(vrProvider, msProvider, zsProvider, utProvider, zuProvider, nProvider, qProvider, bmProvider);
    }

    @Override
    public final Object get() {
        // Nothing is cached, so every call asks all eight providers again and sharing depends on
        // their own scoping; a provider that yields the wrong type fails here with
        // ClassCastException.
        return new AdComponents(
        (ListenerSetNotifier) vrProvider.get(), 
        (ResponseSource) msProvider.get(), 
        (ZsSource) zsProvider.get(), 
        (CompositeListener) utProvider.get(), 
        (ListenerSet3) zuProvider.get(), 
        ((ClockProvider) nProvider).get(), 
        ((ProviderAdapter2) qProvider).getDelegateValue(), 
        (AttributionUrlHandler) bmProvider.get());
    }
}
