/*
 * Provider whose get asks the delegate, which must be a MergedSetProvider, for its combined set
 * and wraps that set in a new ResponseSource each time.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory2 implements Provider2 {
   public final DualTyped delegate;

   public SetProviderFactory2(DualTyped delegate) {
      this.delegate = delegate;
   }

   public static SetProviderFactory2 create(DualTyped delegate) {
      return new SetProviderFactory2(delegate);
   }

   @Override
    public final Object get() {
      Set set = ((MergedSetProvider)this.delegate).combinedSet();
      return new ResponseSource(set);
   }
}
