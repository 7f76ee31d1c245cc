/*
 * Builds a new ConsentWebView on each get from the ActivityContextWrapper that dataSupplier
 * returns, the handler from MainHandlerSupplier.mainHandler and the settings provider read from
 * controllerSupplier.
 */
package unnamed;

public final class SessionFactory implements ExtendedMarker {
  public final DependencyProvider dataSupplier;
  public final DependencyProvider controllerSupplier;

  public SessionFactory(
      DependencyProvider dataSupplier,
      DependencyProvider playerServiceProvider,
      DependencyProvider controllerSupplier) {
    this.dataSupplier = dataSupplier;
    this.controllerSupplier = controllerSupplier;
  }

  public static SessionFactory create(
      DependencyProvider dataSupplier,
      DependencyProvider playerServiceProvider,
      DependencyProvider controllerSupplier) {
    return new SessionFactory(dataSupplier, playerServiceProvider, controllerSupplier);
  }

  @Override
  public final ConsentWebView get() {
    ActivityContextWrapper context = (ActivityContextWrapper) dataSupplier.get();
    return new ConsentWebView(
        context, MainHandlerSupplier.mainHandler(), ((SettingsProviderFactory) controllerSupplier).getSettingsProvider());
  }
}
