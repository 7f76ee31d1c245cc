/*
 * Supplies an empty set on each get call from Collections.emptySet, which is immutable; the module
 * argument is ignored, and create only wraps the constructor.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetFactory implements Provider2<Set<Object>> {

  public EmptySetFactory(EmptySetModule module) {}

  @Override
  public Set<Object> get() {
    Set<Object> set = Collections.emptySet();
    Preconditions.checkNotNull(set);
    return set;
  }

  public static EmptySetFactory create(EmptySetModule module) {
    return new EmptySetFactory(module);
  }
}
