/*
 * Provider that returns a new BundleLogger on each get(); getInstance returns
 * EmptyInstanceHolder.INSTANCE.
 */
package unnamed;

public final class ProviderFactory14 implements Provider2 {
   public static ProviderFactory14 getInstance() {
      return EmptyInstanceHolder.INSTANCE;
   }

   @Override
   public final Object get() {
      return new BundleLogger();
   }
}
