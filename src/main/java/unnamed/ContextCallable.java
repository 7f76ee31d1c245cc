/*
 * Adapts a collector to Callable: call returns the collector's signals for the stored context,
 * passing null as the second argument.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
  public final SignalsCollector2 collector;
  public final Context context;

  public ContextCallable(SignalsCollector2 collector, Context context) {
    this.collector = collector;
    this.context = context;
  }

  @Override
  public final Object call() {
    return this.collector.getSignals(this.context, null);
  }
}
