/*
 * Builds a task set from a view target and a task request through the static createSet,
 * null-checking the result.
 */
package unnamed;

import java.util.Set;

public final class SetFactory2 implements Provider2 {

  public static Set createSet(ViewTarget2 provider, TaskRequest secondProvider) {
    Set result = provider.buildTaskSet(secondProvider);
    Preconditions.checkNotNull(result);
    return result;
  }

  @Override
  public final Object get() {
    throw null;
  }
}
