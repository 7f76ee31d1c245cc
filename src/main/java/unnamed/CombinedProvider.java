/*
 * Builds a ScheduledTask3 from a TaskSource, a ScheduledExecutorService and a delay. The source
 * and executor come from two injected providers, and the delay comes from the ConfigManager
 * singleton. A new task is made on each get call.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class CombinedProvider implements Provider2 {

        public final DualTyped firstProvider;
        public final DualTyped secondProvider;

        public static CombinedProvider of(final DualTyped firstProvider, final DualTyped secondProvider) {
                return new CombinedProvider(firstProvider, secondProvider);
        }

        public CombinedProvider(final DualTyped firstProvider, final DualTyped secondProvider) {
               this.firstProvider = firstProvider;
               this.secondProvider = secondProvider;
        }

        @Override
        public final Object get() {
           // Casting requires firstProvider to be a TaskSourceProvider and the second provider's
           // value to be a ScheduledExecutorService, or a ClassCastException is thrown.
           TaskSource taskSource = ((TaskSourceProvider) firstProvider).get();
           ScheduledExecutorService executor = (ScheduledExecutorService) secondProvider.get();
           // The delay is read from config on every get, so config changes apply to later tasks;
           // the Integer value is widened to long.
           long delay = ((Integer) ConfigManager.getInstance().getValue(AdFlags.scheduledTaskDelay)).intValue();
           return new ScheduledTask3(taskSource, delay, executor);
       }
}
