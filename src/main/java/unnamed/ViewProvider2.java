/*
 * Contract for objects that supply a non-null Android View.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewProvider2 {
    @NonNull
    View getView();
}
