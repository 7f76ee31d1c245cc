/*
 * Callback contract with three hooks, each receiving a Context that may be null.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;

public interface ContextLifecycleListener {
    void onAttached(@Nullable Context context);

    void onConfigured(@Nullable Context context);

    void onDetached(@Nullable Context context);
}
