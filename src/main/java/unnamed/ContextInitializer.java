/*
 * Constructing an instance passes the Context to ContextStore.initialize. The object keeps no
 * state of its own.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class ContextInitializer {
    public ContextInitializer(Context context) {
        ContextStore.initialize(context);
    }
}
