/*
 * Builds a DeferredInitializer from a loader host, context and executor through a static factory
 * method. The provider's get method gives no value: it throws a NullPointerException.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExecutorFactory4 implements Provider2 {

  @Override
  public Object get() {
    throw null;
  }

  public static DeferredInitializer provideExecutor(
      LoaderHost host, Context context, Executor executor) {
    return new DeferredInitializer(host, context, executor);
  }
}
