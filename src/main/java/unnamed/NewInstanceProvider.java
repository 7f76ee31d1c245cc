/*
 * Singleton provider, reached through getInstance, whose get builds a new AdListenerBridge on
 * every call.
 */
package unnamed;

public final class NewInstanceProvider implements Provider2 {
   public static NewInstanceProvider getInstance() {
      return NewInstanceProviderHolder.INSTANCE;
   }

   @Override
   public final Object get() {
      return new AdListenerBridge();
   }
}
