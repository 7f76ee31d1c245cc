/*
 * Callback that clears the wrapper's rewarded ad when a load starts and, on a result, stores the
 * new ad and signals that it loaded.
 */
package unnamed;

public final class ResultListener implements ResultCallback5 {

  public final RewardedAdWrapper wrapped;

  public ResultListener(RewardedAdWrapper wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public final void onStart() {
    // Both updates lock the wrapper, so a start and a result never interleave their changes to it.
    synchronized (wrapped) {
      wrapped.setRewardedAd(null);
    }
  }

  @Override
  public final void onResult(Object result) {
    CompositeAd compositeAd = (CompositeAd) result;
    synchronized (wrapped) {
      wrapped.setRewardedAd(compositeAd);
      // The wrapper's metadata holder is copied into the ad state only when the immersive-mode
      // flag is on, and before notifyLoaded.
      if ((boolean) ConfigManager.getInstance().getValue(AdFlags.immersiveModeKey)) {
        compositeAd.getAdState().metadataHolder = wrapped.getMetadataHolder();
      }
      wrapped.getRewardedAd().notifyLoaded();
    }
  }
}
