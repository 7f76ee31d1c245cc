/*
 * Provider that ignores its module and returns the shared immutable empty set from each get call;
 * of just calls the constructor.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * A {@link Provider2} implementation that provides an empty set.
 */
public final class EmptySetProvider3 implements Provider2 {

    public EmptySetProvider3(ProviderModule module) {}

    public static EmptySetProvider3 of(ProviderModule module) {
        return new EmptySetProvider3(module);
    }

    @Override
    public final Object get() {
        Set set = Collections.EMPTY_SET;
        Preconditions.checkNotNull(set);
        return set;
    }
}
