/*
 * Builder that stores one required value through configure, which returns the builder for
 * chaining. It then builds a ComponentProvider from that value and the app component.
 */
package unnamed;

public final class ComponentBuilder4 implements Configurable {
   public NamedValue4 namedValue4;
   public final AppComponent component;

   public ComponentBuilder4(AppComponent component, AppModule appModule) {
      this.component = component;
   }

   @Override
   public final Configurable configure(NamedValue4 value) {
      this.namedValue4 = value;
      return this;
   }

   @Override
   public final ConfigProvider3 getConfig() {
      // requireSet receives the value and its class before anything is built, so getConfig called
      // before configure is checked here.
      BuilderChecks.requireSet(this.namedValue4, NamedValue4.class);
      return new ComponentProvider(this.component, this.namedValue4);
   }
}
