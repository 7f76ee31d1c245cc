/*
 * Factory that assembles a SignalCollector from a context, a time source and version info taken
 * from injected providers, plus a shared background executor. Each get call builds a new
 * collector.
 */
package unnamed;

public final class JV1Factory implements Provider2 {

        public final DualTyped contextProvider;
        public final DualTyped clockProvider;
        public final DualTyped parcelProvider;

        public static JV1Factory of(
DualTyped contextProvider,
                DualTyped unusedProvider,
                DualTyped clockProvider,
                DualTyped parcelProvider
        ) {
           return new JV1Factory(
                   contextProvider,

                unusedProvider,
                clockProvider, parcelProvider
           );
       }

        public JV1Factory(DualTyped contextProvider, DualTyped unusedProvider, DualTyped clockProvider, DualTyped parcelProvider) {
               this.contextProvider = contextProvider;
                      this.clockProvider = clockProvider;
               this.parcelProvider = parcelProvider;
        }

        @Override
        public final SignalCollector get() {

           // The providers are cast directly, so each must be of the expected holder type or get
           // throws ClassCastException.
           ContextHolder2 contextHolder = (ContextHolder2) contextProvider;
           // The executor comes from the static DispatcherProvider, not from an injected provider.
           return new SignalCollector(contextHolder.getContext(), DispatcherProvider.getBackgroundExecutor(), ((TimeSourceProvider) clockProvider).getTimeSource(),
                           ((VersionInfoHolder) parcelProvider).getVersionInfo()

           );
       }
}
