/*
 * Provider whose get forwards to the stored SessionProvider4's supplyValue with no caching, so
 * every call reaches the provider.
 */
package unnamed;

public final class ValueSupplierFactory implements Provider2 {
   public final SessionProvider4 instance;

   public ValueSupplierFactory(SessionProvider4 provider) {
      this.instance = provider;
   }

   public static ValueSupplierFactory create(SessionProvider4 provider) {
      return new ValueSupplierFactory(provider);
   }

   @Override
   public final Object get() {
      SessionProvider4 provider = this.instance;
      return provider.supplyValue();
   }
}
