/*
 * Supplies a new NetworkSignalCollector on each get() call, built from five injected providers.
 * Each provider is cast to the type whose value it must give. A provider of any other type makes
 * get() throw a ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class SignalFactory implements Provider2 {
    public final DualTyped paramsProvider;
    public final DualTyped contextProvider;
    public final DualTyped clockProvider;
    public final DualTyped configProvider;
    public final DualTyped eventProvider;

    /**
     * The fields do not line up with the parameter names: configProvider stores dbHolderProvider,
     * and clockProvider stores the configProvider argument. Keep this pairing in mind when
     * changing get().
     */
    public SignalFactory(DualTyped contextProvider, DualTyped adSignalsParamsProvider, DualTyped eventProvider, DualTyped dbHolderProvider, DualTyped configProvider) {
        this.contextProvider = contextProvider;
        this.paramsProvider = adSignalsParamsProvider;
        this.eventProvider = eventProvider;
        this.configProvider = dbHolderProvider;
        this.clockProvider = configProvider;
    }

    public static SignalFactory create(DualTyped contextProvider, DualTyped adSignalsParamsProvider, DualTyped eventProvider, DualTyped dbHolderProvider, DualTyped configProvider) {
        return new SignalFactory(contextProvider, adSignalsParamsProvider, eventProvider, dbHolderProvider, configProvider);
    }

    @Override
    public final NetworkSignalCollector get() {
        Context context = ((ContextHolder2) contextProvider).getContext();
        AdSignalsParams adParams = ((AdSignalsParamsProvider) paramsProvider).get();
        TimingCounters timer = (TimingCounters) eventProvider.get();
        // configProvider gives the DatabaseHolder and clockProvider gives the AdSettings, matching
        // the assignments in the constructor.
        DatabaseHolder databaseHolder = ((PairedProviderFactory2) configProvider).get();
        AdSettings config = ((ConfigProvider2) clockProvider).get();

        return new NetworkSignalCollector(context, adParams, timer, databaseHolder, config);
    }
}
