/*
 * Gives a CarouselLayoutManager axis-specific geometry: createHelper returns an anonymous subclass
 * for orientation 0 or 1, and each one reads sizes and bounds from the layout manager it captures,
 * only adding, subtracting or forwarding the values of its odd-named accessors. The start, end,
 * min and max bounds and the available size describe the range along the axis that offsetChild
 * moves children on, layoutChild places a child across that axis, and the two adjust methods trim
 * mask rects against an edge rect in place.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Abstracts different orientation calculations, allowing {@link CarouselLayoutManager} to use the
 * same code for horizontal and vertical layouts.
 */
public abstract class CarouselOrientationHelper {

    /**
     * 0 for the horizontal helper and 1 for the vertical one, matching the cases in createHelper.
     */
    public final int orientation;

    public CarouselOrientationHelper(int orientation) {
        this.orientation = orientation;
    }

    public static CarouselOrientationHelper createVerticalHelper(final CarouselLayoutManager layoutManager) {
        return new CarouselOrientationHelper(1) {


            @Override
            public float getMarginSum(RecyclerView.LayoutParams params) {
                return params.topMargin + params.bottomMargin;
            }

            @Override
            public int getChildSizeWithMargins(View child) {
                final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Adds the left and right margins to OooooOo(child), so this size runs across the
                // axis that offsetChild moves along.
                int childSize =
                        layoutManager.OooooOo(child) + lp.leftMargin + lp.rightMargin;
                return childSize;
            }

            @Override
            public int getMaxBound() {
                // The max bound is o000000() minus o00oO0O(); the min bound comes from o00oO0o(),
                // whereas the horizontal helper uses 0.
                return layoutManager.o000000() - layoutManager.o00oO0O();
            }

            @Override
            public RectF createRect(float top, float bottom, float right, float childCenterCoordinate) {
                return new RectF(0, right, bottom, top - right);
            }

            @Override
            public int getStartOffset() {
                // Start offset and start padding are both 0 here, and the end bound equals
                // getAvailableSize().
                return getStartPadding();
            }

            @Override
            public int getAvailableSize() {
                return layoutManager.Ooooooo();
            }

            @Override
            public void offsetChild(View child, Rect childRect, float origin, float offset) {
                // Moves the child so its top plus origin lands on offset, truncated to int, e.g.
                // top 10, origin 5 and offset 40 move it down 25.
                child.offsetTopAndBottom((int) (offset - (childRect.top + origin)));
            }

            @Override
            public int getStartPadding() {
                return 0;
            }

            @Override
            public int getEndBound() {
                return getAvailableSize();
            }

            @Override
            public int getMinBound() {
                return layoutManager.o00oO0o();
            }

            @Override
            public void layoutChild(View child, int leftOffset, int rightOffset) {
                // Spans the child from getMinBound() over getChildSizeWithMargins(); the caller's
                // offsets go third and fifth to o0000O0, while the horizontal helper puts them
                // second and fourth.
                int left = getMinBound();
                int right = left + getChildSizeWithMargins(child);

                layoutManager.o0000O0(child, left, leftOffset, right, rightOffset);
            }

            @Override
            public void adjustMaskRects(RectF maskRect, RectF currRect, RectF edgeRect) {
                // When the item starts above the edge's top and ends below it, that difference
                // moves both maskRect.top and edgeRect.top down.
                if (currRect.top < edgeRect.top && currRect.bottom > edgeRect.top) {
                    float intrusion = edgeRect.top - currRect.top;
                    maskRect.top += intrusion;
                    edgeRect.top += intrusion;
                }

                // When the item crosses the edge's bottom, the mask and item bottoms move up by
                // the overhang but never above their tops, e.g. item bottom 120 and edge bottom
                // 100 turn a mask bottom of 150 into 130.
                if (currRect.bottom > edgeRect.bottom && currRect.top < edgeRect.bottom) {
                    float intrusion = currRect.bottom - edgeRect.bottom;
                    maskRect.bottom = Math.max(maskRect.bottom - intrusion, maskRect.top);
                    currRect.bottom = Math.max(currRect.bottom - intrusion, currRect.top);
                }
            }

            @Override
            public void adjustOverlapRects(RectF maskRect, RectF currRect, RectF edgeRect) {
                // An item wholly above the edge sets the mask bottom to one below its floor, e.g.
                // 50.7 becomes 49, and lowers the top with it if needed so the mask never inverts.
                if (currRect.bottom <= edgeRect.top) {
                    maskRect.bottom = maskRect.bottom = (float) Math.floor(maskRect.bottom) - 1f;
                    maskRect.top = Math.min(maskRect.top, maskRect.bottom);
                }
                // An item wholly below the edge sets the mask top to one above its ceiling, e.g.
                // 20.2 becomes 22, and keeps the bottom at or past it.
                if (currRect.top >= edgeRect.bottom) {
                    maskRect.top = maskRect.top = (float) Math.ceil(maskRect.top) + 1f;
                    maskRect.bottom = Math.max(maskRect.top, maskRect.bottom);
                }
            }
        };
    }

    public static CarouselOrientationHelper createHorizontalHelper(final CarouselLayoutManager layoutManager) {
        return new CarouselOrientationHelper(0) {


            @Override
            public float getMarginSum(RecyclerView.LayoutParams params) {
                return params.rightMargin + params.leftMargin;
            }

            @Override
            public int getChildSizeWithMargins(View child) {
                final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Adds the top and bottom margins to OooooOO(child), the counterpart of the
                // vertical helper's left and right sum.
                return layoutManager.OooooOO(child) + lp.topMargin + lp.bottomMargin;
            }

            @Override
            public int getMaxBound() {
                return layoutManager.o000000();
            }

            @Override
            public RectF createRect(float top, float bottom, float right, float childCenterCoordinate) {
                return new RectF(childCenterCoordinate, 0, bottom - childCenterCoordinate, top);
            }

            @Override
            public int getStartOffset() {
                // o00O0oOO() picks which end is the start: true starts at 0 and ends at
                // getMaxBound(), false swaps them, and getEndBound mirrors this.
                if (layoutManager.o00O0oOO()) {
                    return getMinBound();
                } else {
                    return getMaxBound();
                }
            }

            @Override
            public int getAvailableSize() {
                // Available size is Ooooooo() minus o00ooo(), whereas the vertical helper returns
                // Ooooooo() alone.
                return layoutManager.Ooooooo() - layoutManager.o00ooo();
            }

            @Override
            public void offsetChild(View child, Rect childRect, float origin, float offset) {
                child.offsetLeftAndRight((int) (offset - (childRect.left + origin)));
            }

            @Override
            public int getStartPadding() {
                return layoutManager.o0ooOOo();
            }

            @Override
            public int getEndBound() {
                if (layoutManager.o00O0oOO()) {
                    return getMaxBound();
                } else {
                    return getMinBound();
                }
            }

            @Override
            public int getMinBound() {
                return 0;
            }

            @Override
            public void layoutChild(View child, int leftOffset, int rightOffset) {
                // Starts the child's span at getStartPadding(), which is o0ooOOo(), rather than at
                // the min bound of 0.
                int left = getStartPadding();
                int right = left + getChildSizeWithMargins(child);

                layoutManager.o0000O0(child, leftOffset, left, rightOffset, right);
            }

            @Override
            public void adjustMaskRects(RectF maskRect, RectF currRect, RectF edgeRect) {
                // Here the left-side case moves maskRect.left and currRect.left right by the
                // overlap, and edgeRect is left unchanged in both cases.
                if (currRect.left < edgeRect.left && currRect.right > edgeRect.left) {
                    float intrusion = edgeRect.left - currRect.left;
                    maskRect.left += intrusion;
                    currRect.left += intrusion;
                }

                if (currRect.right > edgeRect.right && currRect.left < edgeRect.right) {
                    float intrusion = currRect.right - edgeRect.right;
                    maskRect.right = Math.max(maskRect.right - intrusion, maskRect.left);
                    currRect.right = Math.max(currRect.right - intrusion, currRect.left);
                }
            }

            @Override
            public void adjustOverlapRects(RectF maskRect, RectF currRect, RectF edgeRect) {
                // Same floor and ceiling rule as the vertical helper, applied to right and left,
                // e.g. a mask right of 80.3 becomes 79.
                if (currRect.right <= edgeRect.left) {
                    maskRect.right = maskRect.right = (float) Math.floor(maskRect.right) - 1f;
                    maskRect.left = Math.min(maskRect.left, maskRect.right);
                }
                if (currRect.left >= edgeRect.right) {
                    maskRect.left = maskRect.left = (float) Math.ceil(maskRect.left) + 1f;
                    maskRect.right = Math.max(maskRect.left, maskRect.right);
                }
            }
        };
    }

    /**
     * Only 0 and 1 are accepted; the value becomes the helper's orientation field.
     */
    public static CarouselOrientationHelper createHelper(
            CarouselLayoutManager layoutManager, int orientation) {
        switch (orientation) {
            case 0: // horizontal
                return createHorizontalHelper(layoutManager);
            case 1: // vertical
                return createVerticalHelper(layoutManager);
            default:
                throw new IllegalArgumentException("invalid orientation");
        }
    }

    public abstract int getStartOffset();

    public abstract void adjustMaskRects(RectF maskRect, RectF currRect, RectF edgeRect);

    public abstract float getMarginSum(RecyclerView.LayoutParams params);

    public abstract int getChildSizeWithMargins(View child);

    public abstract int getMaxBound();

    public abstract void layoutChild(View child, int leftOffset, int rightOffset);

    public abstract RectF createRect(float top, float bottom, float right, float childCenterCoordinate);

    public abstract int getAvailableSize();

    public abstract void offsetChild(View child, Rect childRect, float origin, float offset);

    public abstract int getEndBound();

    public abstract int getMinBound();

    /**
     * In both helpers only the mask rect changes here; the item and edge rects are read, not
     * written.
     */
    public abstract void adjustOverlapRects(
            RectF maskRect, RectF rect, RectF cornerRect);

    public abstract int getStartPadding();
}
