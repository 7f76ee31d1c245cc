/*
 * Keeps a JSON object of adapter flags, loaded from shared preferences, and answers typed lookups
 * from it. init loads the blob once and, unless Flags.flag is set, registers for preference
 * changes so that a later update to the configuration entry reloads it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteFlagStore implements SharedPreferences.OnSharedPreferenceChangeListener {
  public final Object lock = new Object();
  public JSONObject flagJson = new JSONObject();
  @Nullable public SharedPreferences prefs = null;

  public final void init(Context context) {
    synchronized (lock) {
      // Only a call that still finds prefs null does any work; if the provider returns null, prefs
      // stays null and a later call tries again.
      if (prefs == null) {
        if (context.getApplicationContext() != null) {
          context = context.getApplicationContext();
        }

        ConfigManager.initialize();

        prefs = SharedPrefsProvider.getAdapterFlags(context);
        loadFlags(prefs);

        if (!(Boolean) Flags.flag.get() && prefs != null) {
          prefs.registerOnSharedPreferenceChangeListener(this);
        }
      }
    }
  }

  public final String getString(String key, String defaultVal) {
    // Keys without the adapter: prefix always get the default, even when the JSON holds them;
    // every getter applies the same rule.
    if (!key.startsWith("adapter:")) return defaultVal;
    return flagJson.optString(key, defaultVal);
  }

  public final long getLong(String key, long defaultVal) {
    if (!key.startsWith("adapter:")) return defaultVal;
    return flagJson.optLong(key, defaultVal);
  }

  public final int getInt(String key, int defaultVal) {
    if (!key.startsWith("adapter:")) return defaultVal;
    return flagJson.optInt(key, defaultVal);
  }

  public final boolean getBoolean(String key, boolean defaultVal) {
    if (!key.startsWith("adapter:")) return defaultVal;
    return flagJson.optBoolean(key, defaultVal);
  }

  public final float getFloat(String key, float defaultVal) {
    if (!key.startsWith("adapter:")) return defaultVal;
    return (float) flagJson.optDouble(key, defaultVal);
  }

  public final void loadFlags(@Nullable SharedPreferences prefs) {
    if (prefs != null) {
      try {
        final String blob = (String) BlockingRunner.run(new PrefsCallable(prefs));
        // On malformed JSON the previous flagJson stays in place.
        flagJson = new JSONObject(blob);
      } catch (JSONException ignored) {
      }
    }
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences prefs, @Nullable String key) {
    // Changes to any other key, or a null key, are ignored.
    if ("flag_configuration".equals(key)) {
      loadFlags(prefs);
    }
  }
}
