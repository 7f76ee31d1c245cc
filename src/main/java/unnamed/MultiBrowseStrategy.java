/*
 * Builds a carousel keyline arrangement from one measured item. OooO0oO picks the container extent
 * and the item's main-axis size and margins, then derives small, medium and large sizes. From
 * these it builds a list of candidate counts, and KeylineCounts.create turns the sizes, patterns
 * and counts into keyline counts. It then trims those counts toward metadata.getMinSdk() with
 * adjustKeylineCounts and rebuilds them if anything changed. mFocusIndex keeps the untrimmed
 * total, and OooOO0 compares scrolledDx and getMinSdk() against it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

public final class MultiBrowseStrategy extends com.google.android.material.carousel.OooO00o {
  public static final int[] LARGE_ITEM_PATTERN = new int[] {1};
  public static final int[] SMALL_ITEM_PATTERN = new int[] {1, 0};
  public int mFocusIndex = 0;

  @NonNull
  @Override
  public com.google.android.material.carousel.OooO0OO OooO0oO(@NonNull LibraryMetadata metadata, @NonNull View item) {
    // The extent is getVersionCode(), or getTargetSdk() when isEnabled() is true. The margins and
    // the measured size below switch on the same flag, from vertical to horizontal.
    int containerWidth = metadata.getVersionCode();
    if (metadata.isEnabled()) {
      containerWidth = metadata.getTargetSdk();
    }
    ViewGroup.MarginLayoutParams params = ((RecyclerView.LayoutParams) item.getLayoutParams());
    float offsetMainStart = params.topMargin + params.bottomMargin;
    float childMainSize = item.getMeasuredHeight();
    if (metadata.isEnabled()) {
      offsetMainStart = params.leftMargin + params.rightMargin;
      childMainSize = item.getMeasuredWidth();
    }
    // Example: with margins summing to 8, OooO0Oo() returning 40 and OooO0OO() returning 56, small
    // is 48 and medium is 64; medium never falls below small.
    float smallChildSize = OooO0Oo() + offsetMainStart;
    float mediumChildSize =
            Math.max(OooO0OO() + offsetMainStart, smallChildSize);
    float largeChildSize = Math.min(childMainSize + offsetMainStart, containerWidth);
    // Example: with a measured size of 300 and margins of 8, 300/3+8=108 is clamped into [56, 72],
    // giving 72, because the margins are added to both bounds once more.
    float mediumChildSizeFraction = MathUtils.clamp(childMainSize / 3f + offsetMainStart,
            smallChildSize + offsetMainStart, mediumChildSize + offsetMainStart);

    // Midpoint of large and the clamped value: if large is 308, (308+72)/2 gives 190.
    float maxMediumItemSize = (largeChildSize + mediumChildSizeFraction) / 2;

    int[] largeItemPattern = LARGE_ITEM_PATTERN;
    // When the container cannot fit more than two small items, the large pattern becomes a single
    // 0.
    if (containerWidth <= 2 * smallChildSize) {
      largeItemPattern = new int[] {0};
    }

    int[] smallItemPattern = SMALL_ITEM_PATTERN;

    if (metadata.getIconRes() == 1) {
      largeItemPattern = com.google.android.material.carousel.OooO00o.OooO00o(largeItemPattern);
      smallItemPattern = com.google.android.material.carousel.OooO00o.OooO00o(smallItemPattern);
    }

    // The space left after OooO(smallItemPattern) times maxMediumItemSize and
    // OooO(largeItemPattern) times mediumChildSize, divided by the large size and floored, with a
    // minimum of 1.
    int itemCountRange =
            (int) Math.max(1.0, Math.floor((containerWidth
                    - com.google.android.material.carousel.OooO0O0.OooO(smallItemPattern) * maxMediumItemSize
                    - com.google.android.material.carousel.OooO0O0.OooO(largeItemPattern) * mediumChildSize)
                    / largeChildSize));

    // A container of 1000 and a large size of 308 give ceil(3.25)=4. If itemCountRange is 2,
    // counts becomes {4, 3, 2}.
    int maxItemCount = (int) Math.ceil(containerWidth / largeChildSize);
    int range = maxItemCount - itemCountRange;
    int[] counts = new int[range + 1];
    for (int i = 0; i <= range; i++) {
      counts[i] = maxItemCount - i;
    }

    KeylineCounts keylineCounts =
            KeylineCounts.create(
                    containerWidth,
                    mediumChildSizeFraction,
                    smallChildSize,
                    mediumChildSize,
                    largeItemPattern,
                    maxMediumItemSize,
                    smallItemPattern,
                    largeChildSize,
                    counts);

    // Captured before trimming, so OooOO0 compares against the untrimmed total.
    mFocusIndex = keylineCounts.getTotalCount();
    boolean shouldRefresh = adjustKeylineCounts(keylineCounts, metadata.getMinSdk());

    int mediumCount = keylineCounts.mediumCount;
    // If there are no medium and no large items but the container fits more than two small items,
    // one large item is restored and a rebuild is forced.
    if (mediumCount == 0 && keylineCounts.largeCount == 0 && containerWidth > 2 * smallChildSize) {
      keylineCounts.largeCount = 1;
      shouldRefresh = true;
    }
    if (shouldRefresh) {
      // Rebuilds from the adjusted counts, each passed as a one-element array.
      keylineCounts =
              KeylineCounts.create(
                      containerWidth,
                      mediumChildSizeFraction,
                      smallChildSize,
                      mediumChildSize,
                      new int[] {keylineCounts.largeCount},
                      maxMediumItemSize,
                      new int[] {mediumCount},
                      largeChildSize,
                      new int[] {keylineCounts.smallCount});
    }
    return com.google.android.material.carousel.OooO0O0.OooO0Oo(item.getContext(),
            offsetMainStart,
            containerWidth,
            keylineCounts,
            metadata.getIconRes());
  }

  @Override
  public boolean OooOO0(@NonNull LibraryMetadata metadata, int scrolledDx) {
    // True when scrolledDx and getMinSdk() fall on opposite sides of mFocusIndex. With mFocusIndex
    // 5, scrolledDx 3 and getMinSdk() 6 give true, while 3 and 4 give false.
    return (scrolledDx < mFocusIndex && metadata.getMinSdk() >= mFocusIndex)
            || (scrolledDx >= mFocusIndex && metadata.getMinSdk() < mFocusIndex);
  }

  /**
   * Lowers the keyline counts until their total matches {@code targetSize}: the large count
   * first, then the medium count, which never drops below one.
   *
   * @param keylineCounts the counts to adjust in place
   * @param targetSize the target number for the keyline counts to add up to
   * @return whether the total was above the target and a count could be lowered
   */
  public boolean adjustKeylineCounts(KeylineCounts keylineCounts, int targetSize) {
    boolean refreshArrangement = false;
    int accumulatedDx = keylineCounts.getTotalCount();
    int delta = accumulatedDx - targetSize;

    if (delta > 0) {
      int startCount = keylineCounts.largeCount;
      int endCount = keylineCounts.mediumCount;

      refreshArrangement = startCount > 0 || endCount > 1;
    }

    // Example: a total of 7, a target of 4, large 2 and medium 3 give three steps, which leave
    // large at 0 and medium at 2. Once large is 0 and medium is 1, further steps change nothing.
    while (delta > 0) {
      if (keylineCounts.largeCount > 0) {
        keylineCounts.largeCount -= 1;
      } else if (keylineCounts.mediumCount > 1) {
        keylineCounts.mediumCount -= 1;
      }
      delta--;
    }

    return refreshArrangement;
  }}
