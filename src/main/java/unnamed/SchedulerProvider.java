/*
 * Factory that builds a new SignalTask on each get call from a collector, a scheduled executor and
 * an interval. The collector and executor come from the two providers. The interval is read from
 * ConfigManager on every call, so a changed config value applies to the next task built.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider implements Factory2 {
   public final Provider3 collectorProvider;
   public final Provider3 executorProvider;

   public SchedulerProvider(Provider3 collectorProvider, Provider3 executorProvider) {
      this.collectorProvider = collectorProvider;
      this.executorProvider = executorProvider;
   }

   public static SchedulerProvider create(Provider3 collectorProvider, Provider3 executorProvider) {
      return new SchedulerProvider(collectorProvider, executorProvider);
   }

   @Override
   public final Object get() {
      SignalCollector4 collector = ((BundleProvider2)this.collectorProvider).get();
      ScheduledExecutorService executor = (ScheduledExecutorService)this.executorProvider.get();
      ConfigKey intervalKey = ConfigKeys.INTERVAL_KEY;
      // The config value is unboxed from Integer and widened to long, and a null value here would
      // throw NullPointerException.
      long interval = ((Integer)ConfigManager.getInstance().get(intervalKey)).intValue();
      return new SignalTask(collector, interval, executor);
   }
}
