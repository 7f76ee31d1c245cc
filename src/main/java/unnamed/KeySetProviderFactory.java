/*
 * Provider whose get asks the delegate, which must be a MergedSetProvider, for its combined set
 * and wraps that set in a new KeySetHolder each time.
 */
package unnamed;

import java.util.Set;

public final class KeySetProviderFactory implements Provider2 {
   public final DualTyped delegate;

   public KeySetProviderFactory(DualTyped delegate) {
      this.delegate = delegate;
   }

   public static KeySetProviderFactory create(DualTyped delegate) {
      return new KeySetProviderFactory(delegate);
   }

   @Override
    public final Object get() {
      Set set = ((MergedSetProvider)this.delegate).combinedSet();
      return new KeySetHolder(set);
   }
}
