/*
 * On every call to get, wraps the TimedTaskListener from the first provider and the executor from
 * DispatcherProvider.getExecutor in a new BindingProvider.
 */
package unnamed;

/**
 * A {@code Provider} implementation which binds a {@link TimedTaskListener} to a {@code
 * ListeningExecutorService}.
 */
public final class WrapperProvider implements Provider2 {
  public final DualTyped provider;

    public WrapperProvider(
      DualTyped provider,
      DualTyped provider2
      ) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // The first provider must yield a TimedTaskListener, or this cast throws ClassCastException.
    TimedTaskListener delegate = (TimedTaskListener) provider.get();
      ListeningExecutorService2 executor = DispatcherProvider.getExecutor();
      return new BindingProvider(delegate, executor);
  }

  public static WrapperProvider of(
      DualTyped provider,
      DualTyped provider2
      ) {
    return new WrapperProvider(provider, provider2);
  }
}
