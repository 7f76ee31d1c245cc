/*
 * Provider whose get asks the delegate, which must be a MergedSetProvider, for its combined set
 * and wraps that set in a new ViewSetHolder each time.
 */
package unnamed;

import java.util.Set;

public final class ViewSetProviderFactory implements Provider2 {

   public final DualTyped delegate;

   public ViewSetProviderFactory(DualTyped delegate) {
      this.delegate = delegate;
   }

   public static ViewSetProviderFactory create(DualTyped delegate) {
      return new ViewSetProviderFactory(delegate);
   }

   @Override
   public final Object get() {
      Set set = ((MergedSetProvider)this.delegate).combinedSet();
      return new ViewSetHolder(set);
   }
}
