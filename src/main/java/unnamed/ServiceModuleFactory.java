/*
 * Provider that builds a new RtbBidRequester on every get() call from injected providers plus the
 * shared DispatcherProvider executor. Each provider is queried inside get() and its value is cast
 * to the type the requester's constructor expects. A provider yielding the wrong type therefore
 * fails with ClassCastException at that point. The first constructor argument is never stored.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceModuleFactory implements Provider2 {
   public final DualTyped executorProvider;
   public final DualTyped stringProvider;
   public final DualTyped eventProvider;
   public final DualTyped contextProvider;
   public final DualTyped clockProvider;
   public final DualTyped tpProvider;
   public final DualTyped rdProvider;
   public final DualTyped hProvider;

   public ServiceModuleFactory(DualTyped unusedProvider, DualTyped executorProvider, DualTyped stringProvider, DualTyped eventProvider, DualTyped contextProvider, DualTyped clockProvider, DualTyped tpProvider, DualTyped rdProvider, DualTyped hProvider) {
      this.executorProvider = executorProvider;
      this.stringProvider = stringProvider;
      this.eventProvider = eventProvider;
      this.contextProvider = contextProvider;
      this.clockProvider = clockProvider;
      this.tpProvider = tpProvider;
      this.rdProvider = rdProvider;
      this.hProvider = hProvider;
   }

   public static ServiceModuleFactory create(DualTyped unusedProvider, DualTyped executorProvider, DualTyped stringProvider, DualTyped eventProvider, DualTyped contextProvider, DualTyped clockProvider, DualTyped tpProvider, DualTyped rdProvider, DualTyped hProvider) {
      return new ServiceModuleFactory(unusedProvider, executorProvider, stringProvider, eventProvider, contextProvider, clockProvider, tpProvider, rdProvider, hProvider);
   }

   @Override
   public final Object get() {
      ListeningExecutorService2 listeningExecutor = DispatcherProvider.getExecutor();
      // executorProvider must yield a ScheduledExecutorService; the listening executor above comes
      // from DispatcherProvider, not from any provider here.
      ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService)this.executorProvider.get();
      String value = (String)this.stringProvider.get();
      EventSource eventSource = (EventSource)this.eventProvider.get();
      Context context = (Context)this.contextProvider.get();
      // clockProvider is not called through get(). It is cast to AdRequestConfigSupplier and asked
      // for its config directly, so it must be that type.
      AdRequestConfig5 config = ((AdRequestConfigSupplier)this.clockProvider).getConfig();
      RtbAdapterRegistry registry = (RtbAdapterRegistry)this.tpProvider.get();
      CombinedResult combinedResult = (CombinedResult)this.rdProvider.get();
      BundleLogger logger = (BundleLogger)this.hProvider.get();

      return new RtbBidRequester(listeningExecutor, scheduledExecutor, value, eventSource, context, config, registry, combinedResult, logger);
   }
}
