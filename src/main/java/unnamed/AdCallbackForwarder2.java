/*
 * Relays ad-load outcomes to the stored listener, and skips each relay when the listener is null.
 * The success hook passes the stored AdResult to onAdLoaded. The zze hook converts its argument
 * with OooOO0o and reports it through onAdFailedToLoad.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class AdCallbackForwarder2 extends RewardedAdLoadCallbackStub {
  public final AdCallbackBase listener;

  public final AdResult error;

  public AdCallbackForwarder2(AdCallbackBase listener, AdResult error) {
    this.listener = listener;
    this.error = error;
  }

  @Override
  public final void onAdLoadSucceeded() {
    LoadCallback callback = this.listener;
    if (callback != null) {
      callback.onAdLoaded(this.error);
    }

  }

  @Override
  public final void onAdLoaded(zze failure) {
    LoadCallback callback = this.listener;
    if (callback != null) {
      callback.onAdFailedToLoad(failure.OooOO0o());
    }

  }

  /**
   * The int code is ignored, so only the zze overload reports failures.
   */
  @Override
  public final void onAdFailedToLoad(int code) {
  }
}
