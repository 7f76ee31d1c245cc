/*
 * Forwards each SharedPreferences change to every listener held by the registry, passing prefsName
 * along with the preferences and the changed key.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Objects;

public final class PreferenceChangeDispatcher implements SharedPreferences.OnSharedPreferenceChangeListener {

  public final String prefsName;
  public final ContextDataHolder registry;

  public PreferenceChangeDispatcher(ContextDataHolder registry, String prefsName) {
    this.registry = Objects.requireNonNull(registry);
    this.prefsName = prefsName;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences pref, String key) {
    // Listeners run while this thread holds the registry's lock, so a listener that blocks also
    // blocks any other code that synchronizes on the registry.
    synchronized (registry) {
      for (PreferenceChangeListener3 preferenceChangeListener
          : (List<PreferenceChangeListener3>) registry.getListeners()) {
        preferenceChangeListener.onPreferenceChanged(pref, prefsName, key);
      }
    }
  }
}
