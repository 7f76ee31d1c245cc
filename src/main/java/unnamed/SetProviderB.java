/*
 * On each get, casts the delegate to MergedSetProvider, fetches its combined set and wraps it in a
 * new SetBundle.
 */
package unnamed;

import java.util.Set;

public final class SetProviderB implements Provider2 {
  public final DualTyped delegate;

  public SetProviderB(DualTyped delegate) {
    this.delegate = delegate;
  }



  @Override
  public final SetBundle get() {
    Set set = ((MergedSetProvider)this.delegate).combinedSet();
    return new SetBundle(set);
  }

  public static SetProviderB create(DualTyped delegate) {
    return new SetProviderB(delegate);
  }
}
