/*
 * Provider that, on each get call, pairs the Session4 from rmProvider with the executor from the
 * static DispatcherProvider.getExecutor() in a new BindingProvider.
 */
package unnamed;

public final class RequestSessionProvider
    implements Provider2<BindingProvider> {
  public final DualTyped<Session4> rmProvider;

  public RequestSessionProvider(
      DualTyped<Session4> rmProvider, DualTyped<ListeningExecutorService2> executorProvider) {
    this.rmProvider = rmProvider;
  }

  public static RequestSessionProvider create(
      DualTyped<Session4> rmProvider, DualTyped<ListeningExecutorService2> executorProvider) {
    return new RequestSessionProvider(rmProvider, executorProvider);
  }

  @Override
  public BindingProvider get() {
    Session4 session = rmProvider.get();
    // The executor comes from DispatcherProvider, not from the executorProvider passed to the
    // constructor.
    ListeningExecutorService2 executor = DispatcherProvider.getExecutor();
    return new BindingProvider(session, executor);
  }
}
