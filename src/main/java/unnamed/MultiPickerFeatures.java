/*
 * Keeps a private SharedPreferences file with an enabled flag, false until set, and a title
 * string; each setter writes one key and commits it with apply, which returns before the write
 * reaches disk.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The pickers' stored settings: whether debug logging is on, and the folder title.
 */
public final class MultiPickerFeatures {

    private final SharedPreferences preferences;

    public MultiPickerFeatures(Context context) {
        preferences = context.getSharedPreferences("multipicker_features", Context.MODE_PRIVATE);
    }

    public boolean isEnabled() {
        return preferences.getBoolean("enabled", false);
    }

    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean("enabled", enabled).apply();
    }

    public void setTitle(String title) {
        preferences.edit().putString("title", title).apply();
    }
}
