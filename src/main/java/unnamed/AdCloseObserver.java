/*
 * Ad listener that ignores every event except close. On close it dismisses the owner, but only
 * when the response's isConsent flag is set.
 */
package unnamed;

public final class AdCloseObserver implements AdCloseListener {
  public final AdResponse3 config;
  public final AdOwner owner;

  public AdCloseObserver(AdResponse3 config, AdOwner owner) {
    this.config = config;
    this.owner = owner;
  }

  @Override
  public final void onAdLoaded() {}

  @Override
  public final void onAdShown() {}

  @Override
  public final void onAdEvent(AdStatus status, String detail, String adName) {}

  @Override
  public final void onAdClicked() {}

  @Override
  public final void onAdClosed() {
    if (config.isConsent) owner.dismiss();
  }

  @Override
  public final void onAdExpired() {}
}
