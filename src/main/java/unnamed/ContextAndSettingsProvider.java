/*
 * Factory that builds a new ContextSettings on each get call from two providers, one giving a
 * Context and one a ProviderFactory15; create is a static shorthand for the constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextAndSettingsProvider implements Factory2 {
    public final Provider3 contextProvider;
    public final Provider3 settingsProvider;

    public ContextAndSettingsProvider(Provider3 contextProvider, Provider3 settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ContextAndSettingsProvider create(Provider3 contextProvider, Provider3 settingsProvider) {
        return new ContextAndSettingsProvider(contextProvider, settingsProvider);
    }

    @Override
    public final ContextSettings get() {
        // Both providers are queried on every call, so nothing is cached, and a value of the wrong
        // type makes its cast throw.
        Context context = (Context) this.contextProvider.get();
        ProviderFactory15 settings = (ProviderFactory15) this.settingsProvider.get();
        return new ContextSettings(context, settings);
    }
}
