/*
 * Provider that builds a new RequestComponents on every get() from the five providers given at
 * construction.
 */
package unnamed;

import android.content.Context;

public final class GenericFactory implements Provider2 {
   public final DualTyped contextProvider;
   public final DualTyped configProvider;
   public final DualTyped routerProvider;
   public final DualTyped policyProvider;
   public final DualTyped sessionProvider;

   public GenericFactory(DualTyped contextProvider, DualTyped configProvider, DualTyped routerProvider, DualTyped policyProvider, DualTyped sessionProvider) {
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
      this.routerProvider = routerProvider;
      this.policyProvider = policyProvider;
      this.sessionProvider = sessionProvider;
   }

   @Override
   public final Object get() {
      // The providers are read in constructor order. The config and router providers are cast to
      // ProviderWrapper2 and RequestConfigSource and read through getValue. The policy provider is
      // cast to ResultFactory, so each must really be that type or a ClassCastException follows.
      return new RequestComponents((Context)this.contextProvider.get(), ((ProviderWrapper2)this.configProvider).getValue(), ((RequestConfigSource)this.routerProvider).getValue(), ((ResultFactory)this.policyProvider).get(), (ActionReporter)this.sessionProvider.get());
   }

   /**
    * Static factory with the same effect as the constructor.
    */
   public static GenericFactory create(DualTyped contextProvider, DualTyped configProvider, DualTyped routerProvider, DualTyped policyProvider, DualTyped sessionProvider) {
      return new GenericFactory(contextProvider, configProvider, routerProvider, policyProvider, sessionProvider);
   }
}
