/*
 * Provider that builds a new AdIdSignalProvider on every get() call. It pairs the shared executor
 * from DispatcherProvider with a context from the injected provider.
 */
package unnamed;

import android.content.Context;

public final class ContextualServiceFactory implements Provider2 {
   public final DualTyped contextProvider;

   /**
    * The first provider is accepted but not stored.
    */
   public ContextualServiceFactory(DualTyped unusedProvider, DualTyped contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static ContextualServiceFactory create(DualTyped unusedProvider, DualTyped contextProvider) {
      return new ContextualServiceFactory(unusedProvider, contextProvider);
   }

   @Override
   public final AdIdSignalProvider get() {
      ListeningExecutorService2 executor = DispatcherProvider.getExecutor();
      // contextProvider must be a ContextHolder2, or this cast throws ClassCastException.
      Context context = ((ContextHolder2)this.contextProvider).getContext();

      return new AdIdSignalProvider(executor, context);
   }
}
