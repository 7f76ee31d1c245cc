/*
 * Returns a new ShakeDetector on every get call, built from the Context that the wrapped provider
 * supplies. The provider must be a ContextHolder2, or the cast throws.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundProvider implements Provider2 {
    public final DualTyped contextProvider;

    public ContextBoundProvider(DualTyped contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextBoundProvider create(DualTyped contextProvider) {
        return new ContextBoundProvider(contextProvider);
    }

    @Override
    public final Object get() {
        Context context = ((ContextHolder2)this.contextProvider).get();
        return new ShakeDetector(context);
    }
}
