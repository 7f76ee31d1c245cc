/*
 * Provider whose get returns a new SessionFactory2 around the shared dispatcher on every call,
 * through the static createSessionFactory.
 */
package unnamed;

public final class WpSourceProvider implements Provider2 {
  // The provider is accepted but not used.
  public WpSourceProvider(DualTyped provider) {
  }

  public static WpSourceProvider create(DualTyped provider) {
    return new WpSourceProvider(provider);
  }

  public static final SessionFactory2 createSessionFactory() {
    SessionFactory2 factory = new SessionFactory2(DispatcherProvider.getDispatcher());
    return factory;
  }

  @Override
  public final Object get() {
    return createSessionFactory();
  }
}
