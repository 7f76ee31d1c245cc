/*
 * Keyed store of StoreEntry values with a per-key enabled flag and a bulk clear.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface EntryStore2 {
  void clearAll();

  @Nullable
  StoreEntry getEntry(String key);

  void setEnabled(String key, boolean enabled);

  void putEntry(String key, StoreEntry entry);
}
