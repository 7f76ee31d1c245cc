/*
 * Provider2 that builds a one-thread scheduled executor from the ThreadFactory supplied by the
 * wrapped DualTyped. It wraps the executor so it cannot be reconfigured, registers it with
 * Preconditions and returns it.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorSupplier implements Provider2 {
  public final DualTyped factory;

  public ScheduledExecutorSupplier(DualTyped factory) {
    this.factory = factory;
  }

  public static ScheduledExecutorSupplier of(DualTyped factory) {
    return new ScheduledExecutorSupplier(factory);
  }

  @Override
  public final Object get() {
    // Each get call creates a new pool, and the cast fails if the supplier returns something other
    // than a ThreadFactory.
    final ThreadFactory factory = (ThreadFactory) this.factory.get();
    ProviderHolder.getProvider();
    ScheduledExecutorService unconfigurable = Executors.unconfigurableScheduledExecutorService(
        Executors.newScheduledThreadPool(1, factory));
    Preconditions.register(unconfigurable);
    return unconfigurable;
  }
}
