/*
 * Provider that builds a new AggregateFutureHolder from four injected providers each time get is
 * called.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class WorkerFactory implements Provider2 {
   public final DualTyped dispatcherProvider;
   public final DualTyped ioProvider;
   public final DualTyped executorProvider;
   public final DualTyped timeoutProvider;

   public WorkerFactory(DualTyped dispatcherProvider, DualTyped ioProvider, DualTyped executorProvider, DualTyped timeoutProvider) {
      this.dispatcherProvider = dispatcherProvider;
      this.ioProvider = ioProvider;
      this.executorProvider = executorProvider;
      this.timeoutProvider = timeoutProvider;
   }

   public static WorkerFactory create(DualTyped dispatcherProvider, DualTyped ioProvider, DualTyped executorProvider, DualTyped timeoutProvider) {
      return new WorkerFactory(dispatcherProvider, ioProvider, executorProvider, timeoutProvider);
   }

   @Override
   public final Object get() {
      // Three providers are passed through ProviderUtils.wrap rather than resolved here. Only the
      // executor provider is called now, and its result is cast to ExecutorService, which throws
      // ClassCastException if it is another type.
      return new AggregateFutureHolder(ProviderUtils.wrap(this.dispatcherProvider), ProviderUtils.wrap(this.ioProvider), (ExecutorService)this.executorProvider.get(), ProviderUtils.wrap(this.timeoutProvider));
   }
}
