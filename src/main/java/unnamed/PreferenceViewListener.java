/*
 * Callback for a click on a preference's view, returning a boolean result.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;

import androidx.preference.Preference;

public interface PreferenceViewListener {
    boolean onPreferenceViewClick(@NonNull Preference preference,
            @NonNull View view);
}
