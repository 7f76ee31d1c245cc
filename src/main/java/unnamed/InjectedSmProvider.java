/*
 * Factory that builds a new SmImpl on each get() call. It pulls a Context and an Analytics from
 * two suppliers and takes the clock from Clocks.
 */
package unnamed;

import android.content.Context;

public final class InjectedSmProvider implements Factory2 {

    public final Provider3 contextSupplier;
    public final Provider3 settingsSupplier;

    public InjectedSmProvider(Provider3 contextSupplier, Provider3 settingsSupplier, Provider3 provided) {
        this.contextSupplier = contextSupplier;
        this.settingsSupplier = settingsSupplier;
    }

    public static InjectedSmProvider create(Provider3 contextSupplier, Provider3 settingsSupplier, Provider3 lazySserviceProvider) {
        return new InjectedSmProvider(contextSupplier, settingsSupplier, lazySserviceProvider);
    }

    /**
     * Suppliers are queried on every call, so each SmImpl sees whatever they return at that time;
     * a wrong type fails the cast.
     */
    @Override
    public final Object get() {
        Context context = (Context) this.contextSupplier.get();
        Analytics analytics = (Analytics) this.settingsSupplier.get();
        Clock3 clock = Clocks.getClock();
        return new SmImpl(context, analytics, clock);
    }

}
