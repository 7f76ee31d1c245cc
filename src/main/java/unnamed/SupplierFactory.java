/*
 * Factory that builds a new ProviderGraphComponent around the stored AppComponent4 on each create
 * call.
 */
package unnamed;

public final class SupplierFactory implements ComponentWrapper {
    public final AppComponent4 component;

    public SupplierFactory(AppComponent4 component, byte[] ttml) {
        this.component = component;
    }
    
    @Override
    public final Component create() {
        return new ProviderGraphComponent(this.component);
    }

}
