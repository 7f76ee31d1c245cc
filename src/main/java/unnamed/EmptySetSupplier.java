/*
 * Supplies a set for injection. get() always returns the shared immutable empty set after passing
 * it to VJ2.OooO0O0.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier implements Provider2 {
  public final SessionProvider4 source;

  public EmptySetSupplier(SessionProvider4 source) {
    this.source = source;
  }

  public static EmptySetSupplier of(SessionProvider4 source) {
    return new EmptySetSupplier(source);
  }

  /**
   * source is accepted but not read, so every call yields the same empty set whatever is passed.
   */
  public static Set emptySet(SessionProvider4 source) {
    Set<Object> empty = Collections.emptySet();
    VJ2.OooO0O0(empty);
    return empty;
  }

  @Override
  public final Object get() {
    return emptySet(source);
  }
}
