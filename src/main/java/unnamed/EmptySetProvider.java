/*
 * Provider whose get always returns the shared immutable Collections.EMPTY_SET, so every caller
 * gets the same instance and any attempt to add to it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider
        implements Provider2 {
    public EmptySetProvider(SessionProvider4 arg) {
    }

    public static EmptySetProvider create(SessionProvider4 arg) {
        return new EmptySetProvider(arg);
    }

    @Override
    public final Object get() {
        Set emptySet = Collections.EMPTY_SET;
        Preconditions.checkNotNull(emptySet);
        return emptySet;
    }
}
