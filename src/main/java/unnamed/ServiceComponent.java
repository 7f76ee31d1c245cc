/*
 * Wires a dependency graph on top of an app component and exposes the service built at the end
 * through provide. The constructor builds the signal registry, session factory, signal cache and
 * storage providers first, then passes all of them to the service provider. Reordering the
 * assignments would hand an unassigned null field to a later factory.
 */
package unnamed;

public final class ServiceComponent implements ValueProvider4 {
   public final ServiceComponent self = this;
   public final AppComponent4 appComponent;
   public final DualTyped signalRegistryProvider;
   public final DualTyped sessionFactoryProvider;
   public final DualTyped signalCacheProvider;
   public final DualTyped storageProvider;
   public final DualTyped serviceProvider;

   public ServiceComponent(AppComponent4 component) {
      this.appComponent = component;
      this.signalRegistryProvider = ProviderUtils.of(SignalRegistry.create());
      this.sessionFactoryProvider = ProviderUtils.of(SessionFactory3.create(component.contextProvider, component.executorProvider, component.metricsProvider, this.signalRegistryProvider, component.routerProvider, component.authProvider, component.configProvider, ProtectedApiProvider.getInstance()));
      this.signalCacheProvider = ProviderUtils.of(SignalCache.create());
      // ServiceStorage receives this while the constructor is still running, so serviceProvider is
      // still null at that point.
      this.storageProvider = new ServiceStorage(this);
      this.serviceProvider = ProviderUtils.of(ServiceProviderFactory.create(component.executorProvider, this.sessionFactoryProvider, component.metricsProvider, component.pluginProvider, this.signalCacheProvider, this.storageProvider, component.configProvider));
   }

   @Override
   public final Payload provide() {
      return (Payload)this.serviceProvider.get();
   }

   public final AppComponent4 getAppComponent() {
      return this.appComponent;
   }

   public final ServiceComponent getSelf() {
      return this.self;
   }
}
