/*
 * Wires a provider graph from a context, clock, settings and source holder, and returns the clock
 * with a value from that graph. Inputs are wrapped as providers, then combined through factories
 * into derived providers.
 */
package unnamed;

import android.content.Context;

public final class ScionTrackerImpl extends TrackerComponent {
    public final Clock2 clock;
    public final DualTyped clockProvider;
    public final DualTyped clientProvider;
    public final DualTyped contextProvider;
    public final DualTyped dataProvider;
    public final DualTyped providerPair;
    public final DualTyped adSettingsProvider;
    public final DualTyped sourceHolderProvider;
    public final DualTyped valueProvider;

    public ScionTrackerImpl(Context context, Clock2 clock2, AdSettings adSettings, SourceHolder sourceHolder) {
        this.clock = clock2;
        this.contextProvider = SetHelper.wrap(context);
        this.adSettingsProvider = SetHelper.wrap(adSettings);
        // Each factory receives providers already assigned above, so moving a line earlier would
        // pass null fields.
        this.clientProvider = ProviderUtils.cached(ClientFactory2.create(this.contextProvider, this.adSettingsProvider));
        this.clockProvider = SetHelper.wrap(clock2);
        this.sourceHolderProvider = SetHelper.wrap(sourceHolder);
        this.valueProvider = ProviderUtils.cached(ValueFactory.create(this.clockProvider, this.adSettingsProvider, this.sourceHolderProvider));
        this.providerPair = ProviderPair.create(this.clockProvider, this.valueProvider);
        this.dataProvider = ProviderUtils.cached(DdFactory.create(this.contextProvider, this.providerPair));
    }

    @Override
    public final PairResult getComponent() {
        // The value comes from valueProvider, which draws on the clock, settings and source holder
        // providers.
        return new PairResult(this.clock, (Value) this.valueProvider.get());
    }
}
