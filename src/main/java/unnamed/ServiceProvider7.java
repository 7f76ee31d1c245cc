/*
 * Provider whose get builds a new SupplierFactory from the component's getSelf result on every
 * call, without caching.
 */
package unnamed;

import java.util.Objects;

public final class ServiceProvider7 implements DualTyped {
   public final AppComponent4 source;

   public ServiceProvider7(AppComponent4 component) {
      Objects.requireNonNull(component);
      this.source = component;
   }

   @Override
   public final Object get() {
      AppComponent4 component = this.source;
      return new SupplierFactory(component.getSelf(), null);
   }
}
