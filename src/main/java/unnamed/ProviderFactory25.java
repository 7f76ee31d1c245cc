/*
 * Provider whose get() builds a new ProviderImpl on each call; getInstance() returns the shared
 * instance held by SingletonHolder2.
 */
package unnamed;

public final   class ProviderFactory25 implements Provider2 {
   @Override public final Object get() {
      return new ProviderImpl();
  }

   public static ProviderFactory25 getInstance() {
      return SingletonHolder2.INSTANCE;
    }
}
