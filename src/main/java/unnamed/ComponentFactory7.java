/*
 * Builds a ViewFactory from six DualTyped providers and creates a new one on every get() call,
 * with nothing cached. Three providers are read through get() and cast to the needed type. The
 * other three are cast to a source interface and read through provide(). The argument order in
 * get() must match ViewFactory's constructor.
 */
package unnamed;

/** Provides a ViewFactory built from six providers. */
public final class ComponentFactory7 implements Provider2 {
  public final DualTyped configProvider;

  public final DualTyped pipelineProvider;

  public final DualTyped managerProvider;

  public final DualTyped sessionProvider;

  public final DualTyped stateProvider;

  public final DualTyped handlerProvider;

  public ComponentFactory7(
      DualTyped configProvider,
      DualTyped pipelineProvider,
      DualTyped managerProvider,
      DualTyped sessionProvider,
      DualTyped stateProvider,
      DualTyped handlerProvider) {
    this.configProvider = configProvider;
    this.pipelineProvider = pipelineProvider;
    this.managerProvider = managerProvider;
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public final Object get() {
    // Each cast throws ClassCastException if a provider is wired with the wrong type. The failure
    // shows up here, on the first get(), not when the factory is constructed.
    return new ViewFactory(
        (AdManagerFactory) configProvider.get(),
        ((PipelineSource) pipelineProvider).provide(),
        ((ManagerSource) managerProvider).provide(),
        ((SessionSource) sessionProvider).provide(),
        (RequestTracker) stateProvider.get(),
        (HandlerProvider) handlerProvider.get());
  }

  /**
   * A static factory that takes the same arguments, in the same order, as the constructor.
   */
  public static ComponentFactory7 create(
      DualTyped configProvider,
      DualTyped pipelineProvider,
      DualTyped managerProvider,
      DualTyped sessionProvider,
      DualTyped stateProvider,
      DualTyped handlerProvider) {
    return new ComponentFactory7(
        configProvider,
        pipelineProvider,
        managerProvider,
        sessionProvider,
        stateProvider,
        handlerProvider);
  }
}
