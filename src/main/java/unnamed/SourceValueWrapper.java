/*
 * Provider that, on each get, casts the wrapped source to MergedSetProvider, reads its combined
 * set, and wraps that set in a new ListenerSet3.
 */
package unnamed;

import java.util.Set;

public final class SourceValueWrapper implements Provider2 {
    public final DualTyped source;
    public SourceValueWrapper(DualTyped dualTyped) {
        this.source = dualTyped;
    }
    public static SourceValueWrapper of(DualTyped dualTyped) {
        return new SourceValueWrapper(dualTyped);
    }
    @Override
    public final Object get() {
        Set combinedSet = ((MergedSetProvider) source).combinedSet();
        return new ListenerSet3(combinedSet);
    }
}
