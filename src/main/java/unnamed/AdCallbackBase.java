package unnamed;

import androidx.annotation.NonNull;

/**
 * Both callbacks default to no-ops, so subclasses override only what they need.
 */
public abstract class AdCallbackBase<AdT> {

  /**
   * Called when an ad is loaded.
   *
   * @param ad The ad that was loaded.
   */
  public void onAdLoaded(@NonNull AdT ad) {}

  /**
   * Called when an ad request failed to load.
   *
   * @param loadAdError The JsonResponseError object with detailed information about the error that occurred.
   */
  public void onAdFailedToLoad(@NonNull JsonResponseError loadAdError) {}
}
