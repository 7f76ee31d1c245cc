package unnamed;

import android.content.Context;

/**
 * Implementations set themselves up from the given non-null Context.
 */
public interface ContextInitializer {
    void initialize(@NonNull Context context);
}
