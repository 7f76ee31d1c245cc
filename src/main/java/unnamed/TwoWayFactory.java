/*
 * Provider that, on each get, builds a new ActionTask from the current values of two providers,
 * cast to ActionSource and ActionSink.
 */
package unnamed;

public final class TwoWayFactory implements Provider2 {
  public final DualTyped firstProvider;

  public final DualTyped secondProvider;

  public TwoWayFactory(DualTyped firstProvider,
      DualTyped secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public final Object get() {
    return new ActionTask((ActionSource) firstProvider.get(), (ActionSink) secondProvider.get());
  }

  public static TwoWayFactory create(DualTyped firstProvider,
      DualTyped secondProvider) {
    return new TwoWayFactory(firstProvider, secondProvider);
  }
}
