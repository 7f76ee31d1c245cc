package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;

/**
 * Implementations set themselves up from the given non-null Context.
 */
public interface ContextInitializer4 {
    void initialize(@NonNull Context context);
}
