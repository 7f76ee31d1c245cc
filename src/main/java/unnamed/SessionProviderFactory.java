/*
 * Provider that builds a new BindingProvider on each get() from the source provider's value and
 * the main dispatcher.
 */
package unnamed;

public final class SessionProviderFactory implements Provider2 {
   public final DualTyped source;

   public SessionProviderFactory(DualTyped sourceProvider, DualTyped dependencyProvider) {
      this.source = sourceProvider;
   }

   public static SessionProviderFactory of(DualTyped sourceProvider, DualTyped dependencyProvider) {
      return new SessionProviderFactory(sourceProvider, dependencyProvider);
   }

   /**
    * The source value is cast to AdEventListener7, so a provider of another type fails here with
    * ClassCastException.
    */
   @Override
   public final Object get() {
      return new BindingProvider((AdEventListener7)this.source.get(), DispatcherProvider.getMain());
   }
}
