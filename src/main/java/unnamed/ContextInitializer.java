package unnamed;

import android.content.Context;

@VisibleForTesting2
public final class ContextInitializer {
    /**
     * Exists only for its side effect of handing the context to ContextStore.
     */
    public ContextInitializer(Context context) {
        ContextStore.initialize(context);
    }
}
