package unnamed;

import android.view.View;

import androidx.preference.Preference;

public interface PreferenceViewListener {
    /**
     * Called with the clicked preference and its view, both marked non-null.
     */
    boolean onPreferenceViewClick(@NonNull4 Preference preference,
            @NonNull4 View view);
}
