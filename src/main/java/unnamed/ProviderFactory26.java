/*
 * Assembles a new ClientConfig on every get() call from nine injected providers, resolving each of
 * them at that moment rather than caching values.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory26 implements Provider2 {
    public final DualTyped aProvider;
    public final DualTyped bProvider;
    public final DualTyped cProvider;
    public final DualTyped dProvider;
    public final DualTyped eProvider;
    public final DualTyped fProvider;
    public final DualTyped gProvider;
    public final DualTyped hProvider;
    public final DualTyped iProvider;

    public ProviderFactory26(DualTyped aProvider, DualTyped bProvider, DualTyped cProvider, DualTyped dProvider, DualTyped eProvider, DualTyped fProvider, DualTyped gProvider, DualTyped hProvider, DualTyped iProvider) {
        this.aProvider = aProvider;
        this.bProvider = bProvider;
        this.cProvider = cProvider;
        this.dProvider = dProvider;
        this.eProvider = eProvider;
        this.fProvider = fProvider;
        this.gProvider = gProvider;
        this.hProvider = hProvider;
        this.iProvider = iProvider;
    }

    public static ProviderFactory26 of(DualTyped aProvider, DualTyped bProvider, DualTyped cProvider, DualTyped dProvider, DualTyped eProvider, DualTyped fProvider, DualTyped gProvider, DualTyped hProvider, DualTyped iProvider) {
        return new ProviderFactory26(aProvider, bProvider, cProvider, dProvider, eProvider, fProvider, gProvider, hProvider, iProvider);
    }

    @Override
    public final Object get() {
        // aProvider, bProvider and fProvider are cast to concrete holder types and read directly
        // instead of through get(), so passing any other DualTyped there fails with
        // ClassCastException.
        Context context = ((ContextHolder2)this.aProvider).getContext();
        // Arguments go in constructor order a through i. Each provider value is cast, so a
        // mismatched type throws ClassCastException, and iProvider's Long is unboxed, so a null
        // there throws NullPointerException.
        return new ClientConfig(context, ((NameHolder)this.bProvider).get(), ((String)this.cProvider.get()), ((Dependency)this.dProvider.get()), ((SignalCollector3)this.eProvider.get()), ((SessionHolder)this.fProvider).getSession(), ((MetricsSink)this.gProvider.get()), ((ConfigSource)this.hProvider.get()), ((Long)this.iProvider.get()).longValue());
    }
}
