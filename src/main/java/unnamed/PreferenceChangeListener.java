/*
 * Disables the session manager from ServiceRegistry when a change matches watchedKeys: the
 * versionTag argument must be a key whose Set value contains logBatchingStatus. Any other change
 * does nothing.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public final class PreferenceChangeListener implements PreferenceChangeListener2 {

  public final Map watchedKeys;

  public PreferenceChangeListener(Map watchedKeys) {
    this.watchedKeys = watchedKeys;
  }

  @Override
  public final void onPreferenceChanged(SharedPreferences preferences, String versionTag, String logBatchingStatus) {
    if (watchedKeys.containsKey(versionTag) && ((Set) watchedKeys.get(versionTag)).contains(logBatchingStatus)) {
      ServiceRegistry.getServices().getSessionManager().setEnabled(false);
    }
  }
}
