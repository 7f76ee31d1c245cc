/*
 * Builds a new MetricsSink on each get() from eight injected providers, one for each constructor
 * argument, in a fixed order. Four providers are cast to specific factory types and read through
 * their own methods (getContext, get, getRequestConfig). The other four are read through get() and
 * cast to the expected value type. A provider of the wrong type surfaces as a ClassCastException
 * only when get() runs, not at construction.
 */
package unnamed;

public final class ContextBoundProvider3 implements Provider2 {
   public final DualTyped contextProvider;
   public final DualTyped sessionProvider;
   public final DualTyped clockProvider;
   public final DualTyped sinkProvider;
   public final DualTyped keyProvider;
   public final DualTyped nameProvider;
   public final DualTyped configProvider;
   public final DualTyped listenerProvider;

   public ContextBoundProvider3(DualTyped contextProvider, DualTyped sessionProvider, DualTyped clockProvider, DualTyped sinkProvider, DualTyped keyProvider, DualTyped nameProvider, DualTyped configProvider, DualTyped listenerProvider) {
      this.contextProvider = contextProvider;
      this.sessionProvider = sessionProvider;
      this.clockProvider = clockProvider;
      this.sinkProvider = sinkProvider;
      this.keyProvider = keyProvider;
      this.nameProvider = nameProvider;
      this.configProvider = configProvider;
      this.listenerProvider = listenerProvider;
   }

   /**
    * Static factory with the same argument order as the constructor; swapping two arguments of the
    * same type compiles but builds the sink with the wrong values.
    */
   public static ContextBoundProvider3 of(DualTyped contextProvider, DualTyped sessionProvider, DualTyped clockProvider, DualTyped sinkProvider, DualTyped keyProvider, DualTyped nameProvider, DualTyped configProvider, DualTyped listenerProvider) {
      return new ContextBoundProvider3(contextProvider, sessionProvider, clockProvider, sinkProvider, keyProvider, nameProvider, configProvider, listenerProvider);
   }

   /**
    * Every call reads all eight providers again and returns a fresh MetricsSink, so nothing is
    * cached between calls.
    */
   @Override
   public final Object get() {
      return new MetricsSink(
         ((ContextProviderFactory) this.contextProvider).getContext(),
         (ConfigSource4) this.sessionProvider.get(),
         ((ClockProviderFactory) this.clockProvider).get(),
         ((RequestConfigProviderFactory) this.sinkProvider).getRequestConfig(),
         (String) this.keyProvider.get(),
         (String) this.nameProvider.get(),
         (AdSettings) this.configProvider.get(),
         (ListenerConfig) this.listenerProvider.get()
      );
   }
}
