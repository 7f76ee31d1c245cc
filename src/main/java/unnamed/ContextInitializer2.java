/*
 * Callback contract that receives a non-null Context when one is available.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;

public interface ContextInitializer2 {

    void onContextAvailable(@NonNull Context context);
}
