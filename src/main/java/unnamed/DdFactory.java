/*
 * Provider whose get() fetches a Context from one provider and builds a pair from the other,
 * wrapping both in a new ContextDataHolder; nothing is cached, so each call yields a new holder.
 */
package unnamed;

import android.content.Context;

public final class DdFactory implements Provider2 {

    public final DualTyped contextProvider;
    public final DualTyped dataProvider;

    public DdFactory(DualTyped contextProvider, DualTyped dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    public static DdFactory create(DualTyped contextProvider, DualTyped dataProvider) {
        return new DdFactory(contextProvider, dataProvider);
    }

    @Override
    public final Object get() {
        Context provider = (Context) contextProvider.get();
        // dataProvider must really be a ProviderPair, or this cast throws ClassCastException.
        PairResult pair = ((ProviderPair) dataProvider).build();
        return new ContextDataHolder(provider, pair);
    }
}
