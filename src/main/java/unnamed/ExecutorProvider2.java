/*
 * Builds a ScheduledTask3 on each get from a supplier, a timeout read from ConfigManager and a
 * scheduled executor. The tag list picks the supplier: the CachingSupplier from wsProvider when
 * the tags contain "54", otherwise the VersionInfoSupplier2 from settingsProvider.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider2 implements Provider2 {

  public final DualTyped settingsProvider;
  public final DualTyped wsProvider;
  public final DualTyped tagsProvider;
  public final DualTyped executorProvider;

  public ExecutorProvider2(
      DualTyped settingsProvider,
      DualTyped wsProvider,
      DualTyped tagsProvider,
      DualTyped executorProvider) {
    this.settingsProvider = settingsProvider;
    this.wsProvider = wsProvider;
    this.tagsProvider = tagsProvider;
    this.executorProvider = executorProvider;
  }

  public static ExecutorProvider2 of(
      DualTyped settingsProvider,
      DualTyped wsProvider,
      DualTyped tagsProvider,
      DualTyped executorProvider) {
    return new ExecutorProvider2(settingsProvider, wsProvider, tagsProvider, executorProvider);
  }

  @Override
  public final Object get() {
    // All four providers are queried before the tag check, so both suppliers are obtained even
    // though only one is used; settingsProvider must be a VersionInfoSupplier at run time.
    VersionInfoSupplier2 fallbackOfferSupplier = ((VersionInfoSupplier) settingsProvider).get();
    CachingSupplier offerSupplierAggregator =
        (CachingSupplier) wsProvider.get();
    List<String> tags = (List) tagsProvider.get();
    ScheduledExecutorService executorService =
        (ScheduledExecutorService) executorProvider.get();
    // The timeout flag must hold an Integer; a null value fails on unboxing, as does a null tag
    // list on contains.
    if (tags.contains("54"))
      return new ScheduledTask3(
          offerSupplierAggregator,
          ((Integer)
                  ConfigManager.getInstance()
                      .getValue(AdFlags.scheduledTaskTimeout))
              .intValue(),
          executorService);
    return new ScheduledTask3(
        fallbackOfferSupplier,
        ((Integer)
                ConfigManager.getInstance()
                    .getValue(AdFlags
                        .scheduledTaskTimeout))
            .intValue(),
        executorService);
  }
}
