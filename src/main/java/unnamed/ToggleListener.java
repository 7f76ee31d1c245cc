/*
 * Maps activity state onto the cache manager: each setEnabled(true) refreshes the cache, and each
 * setEnabled(false) releases it.
 */
package unnamed;

import java.util.Objects;

public final class ToggleListener implements ActivityStateListener {
  public final AdCacheManager switcher;

  public ToggleListener(AdCacheManager switcher) {
    this.switcher = Objects.requireNonNull(switcher);
  }

  @Override
  public final void setEnabled(boolean isEnabled) {
    if (isEnabled) {
      switcher.refreshCache();
    } else {
      switcher.release();
    }
  }
}
