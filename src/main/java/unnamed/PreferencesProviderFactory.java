/*
 * Factory that builds a new PreferencesProvider on each get call. It resolves the Context and the
 * TraceLogger from two of its providers and passes the third provider through ProviderUtils.wrap
 * instead of resolving it.
 */
package unnamed;

import android.content.Context;

public final class PreferencesProviderFactory implements Provider2 {
    public final DualTyped contextProvider;
    public final DualTyped dataProvider;
    public final DualTyped versionProvider;

    public PreferencesProviderFactory(DualTyped doubleCheckProvider, DualTyped doubleCheckProvider2, DualTyped clock2TimerFactory) {
        this.contextProvider = doubleCheckProvider;
        this.dataProvider = doubleCheckProvider2;
        this.versionProvider = clock2TimerFactory;
    }

    /**
     * Static equivalent of the constructor, and its arguments map in order to the context, data
     * and version providers.
     */
    public static PreferencesProviderFactory create(DualTyped doubleCheckProvider, DualTyped doubleCheckProvider2, DualTyped clock2TimerFactory) {
        return new PreferencesProviderFactory(doubleCheckProvider, doubleCheckProvider2, clock2TimerFactory);
    }

    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // Opens SharedPreferences named "pcvmspf2" in mode 0 (private) from the same Context that
        // is passed to the provider.
        return new PreferencesProvider(context, context.getSharedPreferences("pcvmspf2", 0), ProviderUtils.wrap(this.dataProvider), (TraceLogger) this.versionProvider.get());
    }
}
