/*
 * Provider that on each get builds a ScheduledTask3 from a metadata provider, the
 * ScheduledExecutorService held by the second DualTyped, and a timeout read from the
 * SCHEDULED_TASK_TIMEOUT flag. The first constructor argument is ignored.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorProvider implements Provider2 {

  public final DualTyped dependency;

  public ScheduledExecutorProvider(DualTyped dualTyped, DualTyped dualTyped2) {
    super();
    dependency = dualTyped2;
  }

  public static ScheduledExecutorProvider create(DualTyped dualTyped, DualTyped dualTyped2) {
    return new ScheduledExecutorProvider(dualTyped, dualTyped2);
  }

  @Override
  public final Object get() {
    ConstantMetadataProvider metadataProvider = MetadataProviderFactory.provide();
    ScheduledExecutorService executor = (ScheduledExecutorService) dependency.get();
    FlagValue flag = AdFlags.SCHEDULED_TASK_TIMEOUT;
    // The flag value must be an Integer, otherwise the cast throws ClassCastException; it is then
    // widened to long.
    long data = ((Integer) ConfigManager.getInstance().getValue(flag)).intValue();
    return new ScheduledTask3(metadataProvider, data, executor);
  }
}
