/*
 * On each get, casts the delegate to MergedSetProvider, fetches its combined set and wraps it in a
 * new SetGroup.
 */
package unnamed;

import java.util.Set;

public final class SetProviderC implements Provider2 {
  public final DualTyped delegate;

  public SetProviderC(DualTyped delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    Set set = ((MergedSetProvider)this.delegate).combinedSet();
    return new SetGroup(set);
  }

  public static SetProviderC create(DualTyped delegate) {
    return new SetProviderC( delegate);
  }
}
