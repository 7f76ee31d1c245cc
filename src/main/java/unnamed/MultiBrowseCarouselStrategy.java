/*
 * Builds a carousel keyline arrangement for a child view. It derives small, medium and large item
 * sizes from the child's measured size and margins along one axis, builds candidate item counts
 * and asks KeylineArrangement.find for a fit. The item count of the first search is stored in
 * previousKeylineCount. OooOO0 then reports when a new item count and getMinSdk fall on opposite
 * sides of that stored count.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

public class MultiBrowseCarouselStrategy extends com.google.android.material.carousel.OooO00o {

  public static final int[] SINGLE_SIZE_ARRAY = new int[] {1};

  public static final int[] MULTI_SIZE_ARRAY = new int[] {0, 1};
  public int previousKeylineCount = 0;

  @NonNull
  @Override
  public com.google.android.material.carousel.OooO0OO OooO0oO(
      @NonNull LibraryMetadata carousel, @NonNull View child) {
    // The available length is getVersionCode by default and getTargetSdk when isEnabled is true.
    // The same flag moves the margins and child size below to the horizontal axis.
    int maxChildHeight = carousel.getVersionCode();
    if (carousel.isEnabled()) {
      maxChildHeight = carousel.getTargetSdk();
    }

    ViewGroup.MarginLayoutParams childLayoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
    float childMargins = childLayoutParams.topMargin + childLayoutParams.bottomMargin;

    float maxChildSize = child.getMeasuredHeight() * 2;
    if (carousel.isEnabled()) {
      childMargins = childLayoutParams.leftMargin + childLayoutParams.rightMargin;

      maxChildSize = child.getMeasuredWidth() * 2;
    }
    // The minimum small size is OooO0Oo plus margins. The minimum medium size is OooO0OO plus
    // margins, but never less than the minimum small size.
    float minSmallSize = OooO0Oo() + childMargins;
    float minMediumSize = Math.max(OooO0OO() + childMargins, minSmallSize);

    // The doubled child size plus margins is capped at the available length. Example: measured
    // 200, margins 16 and available 1000 give min(416, 1000) = 416.
    float mediumChildSize = Math.min(maxChildSize + childMargins, maxChildHeight);
    // A third of the doubled size plus margins, clamped between the two minimums plus margins.
    // Example: if OooO0Oo gives 40 and OooO0OO gives 100, the range is 72 to 132 and 149.3 becomes
    // 132.
    float mediumLargeChildSize =
        MathHelper.clamp(maxChildSize / 3f + childMargins, minSmallSize + childMargins, minMediumSize + childMargins);

    // The large size is the midpoint of the two: (416 + 132) / 2 = 274 in the example above.
    float largeChildSize = (mediumChildSize + mediumLargeChildSize) / 2f;

    int[] largeKeylineCounts = SINGLE_SIZE_ARRAY;

    int[] mediumLargeKeylineCounts = MULTI_SIZE_ARRAY;

    // When the available length can't hold two minimum small items, the large candidate counts
    // become {0}.
    if (maxChildHeight < minSmallSize * 2) {
      largeKeylineCounts = new int[] {0};
    }

    // Never less than 1. With the example numbers, and taking OooO of SINGLE_SIZE_ARRAY as 1:
    // floor((1000 - 116) / 416) = 2.
    int largeOnScreenItemsCount =
        (int)
            Math.max(
                1.0,
                Math.floor(
                    (maxChildHeight - com.google.android.material.carousel.OooO0O0.OooO(
                            SINGLE_SIZE_ARRAY) * minMediumSize)
                        / mediumChildSize));
    // ceil(1000 / 416) = 3, so the last candidate array below is {2, 3}: one count from the lower
    // bound up to this value.
    int smallItemIndex = (int)
        Math.ceil(maxChildHeight / mediumChildSize);

    int[] smallKeylineCounts = new int[smallItemIndex - largeOnScreenItemsCount + 1];
    for (int i = 0; i < smallKeylineCounts.length; i++) {
      smallKeylineCounts[i] = largeOnScreenItemsCount + i;
    }
    // When getIconRes is 1, the large and medium counts pass through OooO00o before the first
    // search.
    int alignment = carousel.getIconRes() == 1 ? 1 : 0;
    KeylineArrangement keylines = KeylineArrangement.find(
        maxChildHeight,
        mediumLargeChildSize,
        minSmallSize,
        minMediumSize,
        alignment != 0 ? com.google.android.material.carousel.OooO00o.OooO00o(largeKeylineCounts) : largeKeylineCounts,
        largeChildSize,
        alignment != 0 ? com.google.android.material.carousel.OooO00o.OooO00o(mediumLargeKeylineCounts) : mediumLargeKeylineCounts,
        mediumChildSize,
        smallKeylineCounts);
    // The count is taken from the first search, before any fallback, and is not updated if the
    // fallback below runs.
    previousKeylineCount = keylines.getItemCount();
    int availableSpaceMod2 = carousel.getMinSdk();
    // Fall back to the undoubled counts when the arrangement needs more items than there are
    if (keylines.getItemCount() > availableSpaceMod2) {
      keylines = KeylineArrangement.find(
          maxChildHeight,
          mediumLargeChildSize,
          minSmallSize,
          minMediumSize,
          largeKeylineCounts,
          largeChildSize,
          MULTI_SIZE_ARRAY,
          mediumChildSize,
          smallKeylineCounts);
      // The fallback drops the transformed counts, and the alignment flag is cleared for the final
      // call as well.
      alignment = 0;
    }
    return com.google.android.material.carousel.OooO0O0.OooO0Oo(
        child.getContext(), childMargins, maxChildHeight, keylines, alignment);
  }

  @Override
  public boolean OooOO0(@NonNull LibraryMetadata carousel, int previousItemCount) {
    // Example with a stored count of 5 and getIconRes equal to 1: previous 4 and getMinSdk 6 give
    // true; previous 4 and getMinSdk 3 give false.
    return carousel.getIconRes() == 1
        && ((previousItemCount < previousKeylineCount && carousel.getMinSdk() >= previousKeylineCount)
            || (previousItemCount >= previousKeylineCount && carousel.getMinSdk() < previousKeylineCount));
  }
}
