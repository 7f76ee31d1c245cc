/*
 * Supplies the raw flag-configuration string stored in SharedPreferences under flag_configuration,
 * or "{}" when that key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesFlagSource implements Provider6 {
	public final SharedPreferences preferences;

	public PreferencesFlagSource(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	@Override
	public Object provide() {
		return preferences.getString("flag_configuration", "{}");
	}
}
