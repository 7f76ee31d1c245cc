/*
 * Supplies values from an AppComponent4: every get wraps the component's getSelf result in a new
 * ProvidedValue with null as its second argument.
 */
package unnamed;

import java.util.Objects;

public final class ProviderSupplier2 implements DualTyped {
    public final AppComponent4 provider;

    public ProviderSupplier2(AppComponent4 appComponent4) {
        Objects.requireNonNull(appComponent4);
        this.provider = appComponent4;
    }

    @Override
    public final Object get() {
        AppComponent4 appComponent4 = this.provider;
        return new ProvidedValue(appComponent4.getSelf(), null);
    }
}
