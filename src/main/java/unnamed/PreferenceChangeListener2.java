/*
 * Callback receiving the SharedPreferences plus shieldCommand and value strings.
 */
package unnamed;

import android.content.SharedPreferences;

public interface PreferenceChangeListener2 {

  void onPreferenceChanged(SharedPreferences sharedPreferences, String shieldCommand, String value);
}
