/*
 * Supplies signals at priority 10. When the empty-signals flag is on, getSignals returns an
 * already completed future holding a PermissionsBundleWriter built with null. Otherwise it maps
 * the app state's snapshot future through EmptyListMapper on the given executor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;

public final class SignalCollector6 implements InfoProvider {
  public final Executor executor;
  public final AppState signalProvider;

  public SignalCollector6(Executor executor, AppState signalProvider) {
    this.executor = executor;
    this.signalProvider = signalProvider;
  }

  @Override
  public final ListenableFuture getSignals() {
    if (((Boolean)
        ConfigManager.getInstance().get(AdFlags.USE_EMPTY_SIGNALS))) {
      return Futures.immediateFuture(new PermissionsBundleWriter(null));
    }
    // The mapping runs on executor once the snapshot completes; if the snapshot future fails, the
    // returned future fails with the same cause.
    return Futures.transform(
        signalProvider.getSnapshot(),
        EmptyListMapper.INSTANCE,
        executor);
  }

  @Override
  public final int getPriority() {
    return 10;
  }
}
