/*
 * Builds a new CombinedResult on every get() call. It takes an ActivityLifecycleTracker from one
 * provider and an AdCallback from the other. create is a static shortcut for the constructor and
 * uses the same argument order.
 */
package unnamed;

public final class CombinedProvider2 implements Provider2 {

  public final DualTyped qProvider;

  public final DualTyped fdProvider;

  public CombinedProvider2(
          final DualTyped fdProvider,
          final DualTyped qProvider) {
    this.fdProvider = fdProvider;
    this.qProvider = qProvider;
  }

  public static CombinedProvider2 create(
          final DualTyped fdProvider,
          final DualTyped qProvider) {
    return new CombinedProvider2(fdProvider,
            qProvider);
  }

  @Override
  public final Object get() {
    final ActivityLifecycleTracker fd =
            (ActivityLifecycleTracker) this.fdProvider.get();
    // qProvider must be a ProviderAdapter2 at runtime. Any other type makes this cast throw
    // ClassCastException, after fdProvider has already been queried.
    final AdCallback adCallback = ((ProviderAdapter2) this.qProvider).getDelegateValue();

    return new CombinedResult(fd, adCallback);
  }
}
