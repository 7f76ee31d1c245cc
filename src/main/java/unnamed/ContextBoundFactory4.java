/*
 * Provider that reads the Context from its source on each get call and wraps it in a new
 * ContextBoundValue; create is a static shorthand for the constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory4 implements Provider2 {
    public final DualTyped contextSource;

    public ContextBoundFactory4(DualTyped contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    public final ContextBoundValue get() {
        // The source must be a ContextHolder2 at runtime, or this cast throws ClassCastException.
        Context context = ((ContextHolder2) contextSource).getContext();
        return new ContextBoundValue(context);
    }

    public static ContextBoundFactory4 create(DualTyped contextSource) {
        return new ContextBoundFactory4(contextSource);
    }
}
