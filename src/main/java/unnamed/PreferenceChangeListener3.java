/*
 * Callback that receives the SharedPreferences, the changed key and a previous value as a String.
 */
package unnamed;

import android.content.SharedPreferences;

public interface PreferenceChangeListener3 {
    void onPreferenceChanged(SharedPreferences preferences, String key, String oldValue);
}
