/*
 * Swaps the banner's current ad under a lock on the BannerAd. onStart clears the current ad.
 * onResult copies the old media id into the new content's media info, releases the old ad, and
 * stores and shows the new one.
 */
package unnamed;

import java.util.Objects;

public final class SwappableHolder implements ResultCallback5 {
  public final BannerAd holder;

  public SwappableHolder(BannerAd holder) {
    // A null holder is rejected here, so the synchronized blocks never lock on null.
    this.holder = (BannerAd) Objects.requireNonNull(holder);
  }

  @Override
  public final void onStart() {
    BannerAd bannerAdHolder = holder;
    // Locking on the holder itself makes the clear atomic with respect to onResult and any other
    // code that synchronizes on the same BannerAd.
    synchronized (bannerAdHolder) {
      bannerAdHolder.setCurrentAd(null);
    }
  }

  @Override
  public final void onResult(Object content) {
    BannerAd bannerAdHolder = holder;
    // The result must be an AdContent, or a ClassCastException is thrown before the lock is taken.
    AdContent adContent = (AdContent) content;
    synchronized (bannerAdHolder) {
      if (bannerAdHolder.getCurrentAd() != null) {
        // The previous id is carried over only when both the new and the current ad have media
        // info.
        if (adContent.getMediaInfo() != null
            && bannerAdHolder.getCurrentAd().getMediaInfo() != null) {
          adContent
              .getMediaInfo()
              .setPreviousId(
                  bannerAdHolder.getCurrentAd().getMediaInfo().getId());
        }
        // The old ad is released before it is replaced; after onStart has cleared it, there is
        // nothing to release.
        bannerAdHolder.getCurrentAd().release();
      }
      bannerAdHolder.setCurrentAd(adContent);
      bannerAdHolder.getCurrentAd().show();
    }
  }
}
