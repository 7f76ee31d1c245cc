package unnamed;

import android.content.Context;

public interface ContextInitializer2 {

    /**
     * Called with a Context that must not be null.
     */
    void onContextAvailable(@NonNull4 Context context);
}
