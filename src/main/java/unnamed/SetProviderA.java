/*
 * On each get, casts the delegate to MergedSetProvider, fetches its combined set and wraps it in a
 * new SetHolder.
 */
package unnamed;

import java.util.Set;

public final class SetProviderA implements Provider2 {
  public final DualTyped delegate;

  public SetProviderA(DualTyped delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    Set set = ((MergedSetProvider)this.delegate).combinedSet();
    return new SetHolder(set);
  }

  public static SetProviderA create(DualTyped delegate) {
    return new SetProviderA(delegate);
  }
}
