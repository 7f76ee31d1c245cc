package unnamed;

import androidx.annotation.NonNull;

/**
 * Base class for full-screen ad callbacks.
 */
public abstract class FullScreenCallback {

  /**
   * Called when ad is shown.
   */
  public void onAdShown() {}

  /**
   * Called when ad failed to show.
   *
   * @param adError The error object that represents the failure in detail.
   */
  public void onAdFailedToShow(@NonNull AdErrorInfo adError) {}

  /**
   * Called when ad is dismissed.
   */
  public void onAdDismissed() {}

  /**
   * Called when an ad click is recorded.
   */
  public void onAdClicked() {}

  /**
   * Called when an impression is recorded for the ad.
   */
  public void onAdImpression() {}

  /**
   * Called when ad has finished loading.
   */
  public void onAdLoaded() {}

  /**
   * Called when user skipped watching an ad.
   */
  public void onAdSkipped() {}
}
