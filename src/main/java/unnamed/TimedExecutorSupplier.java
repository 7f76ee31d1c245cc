/*
 * Builds a new SignalTask on each get call from a consent info supplier, a scheduled executor and
 * a long read from the PARALLELISM config key.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class TimedExecutorSupplier implements Factory2 {
  public final Provider3 firstSource;
  public final Provider3 secondSource;

  public TimedExecutorSupplier(Provider3 firstSource, Provider3 secondSource) {
    this.firstSource = firstSource;
    this.secondSource = secondSource;
  }

  public static TimedExecutorSupplier of(Provider3 firstSource, Provider3 secondSource) {
    return new TimedExecutorSupplier(firstSource, secondSource);
  }

  @Override
  public final Object get() {
    // firstSource must be a ConsentInfoProvider, or this cast fails with ClassCastException.
    ConsentInfoSupplier firstValue = ((ConsentInfoProvider) firstSource).get();
    ScheduledExecutorService serviceValue =
        (ScheduledExecutorService) secondSource.get();
    ConfigKey configKey = ConfigKeys.PARALLELISM;
    ConfigManager configManager = ConfigManager.getInstance();
    Integer valueInt = (Integer) configManager.get(configKey);
    // Unboxing throws NullPointerException if the config holds no value for the key.
    long longValue = valueInt;
    return new SignalTask(firstValue, longValue, serviceValue);
  }
}
