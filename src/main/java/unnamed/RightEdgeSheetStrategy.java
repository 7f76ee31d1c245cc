/*
 * Lays out a sheet on the right edge. Each geometry query maps onto right-side values of the
 * CoordinatorLayout, the child or its margin params, combined with numbers read from the wrapped
 * SideSheetBehavior. getMinWidth, getMinHeight and setMargins all read the same behavior value,
 * o0OOO0o(). getScale, getMminHeight, getMaxHeight and isChildVisible are built on it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;
import androidx.annotation.NonNull;

public final class RightEdgeSheetStrategy extends LayoutHelper {
    public final SideSheetBehavior<? extends View> behavior;

    public RightEdgeSheetStrategy(@NonNull SideSheetBehavior<? extends View> behavior) {
        this.behavior = behavior;
    }

    @Override // unnamed.LayoutHelper
    public int getInsetTop(@NonNull CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getRight();
    }

    @Override // unnamed.LayoutHelper
    public int getStartMargin(@NonNull ViewGroup.MarginLayoutParams params) {
        return params.rightMargin;
    }

    @Override // unnamed.LayoutHelper
    public int getEndMargin(@NonNull ViewGroup.MarginLayoutParams params) {
        return params.rightMargin;
    }

    @Override // unnamed.LayoutHelper
    public <V extends View> int getChildHeight(@NonNull V child) {
        return child.getLeft() - this.behavior.o00oO0O();
    }

    @Override // unnamed.LayoutHelper
    public int getWidth() {
        return 0;
    }

    @Override // unnamed.LayoutHelper
    public float getScale(int childHeight) {
        float minWidth = getMinWidth();
        // Float arithmetic: with minWidth 1000 and getMminHeight 700, childHeight 850 gives 150 /
        // 300 = 0.5, childHeight 1000 gives 0 and childHeight 700 gives 1.
        return (minWidth - childHeight) / (minWidth - getMminHeight());
    }

    @Override // unnamed.LayoutHelper
    public int getMinWidth() {
        return this.behavior.o0OOO0o();
    }

    @Override // unnamed.LayoutHelper
    public int getMminHeight() {
        // Clamped at zero: for example, 1000 - 200 - 150 = 650, while subtractions totalling more
        // than 1000 return 0.
        return Math.max(0, getMinWidth() - this.behavior.o00O0O() - this.behavior.o00oO0O());
    }

    @Override // unnamed.LayoutHelper
    public int getMinHeight() {
        return this.behavior.o0OOO0o();
    }

    @Override // unnamed.LayoutHelper
    public int getMaxHeight() {
        return getMminHeight();
    }

    @Override // unnamed.LayoutHelper
    public boolean isChildVisible(@NonNull View child) {
        // The threshold is the integer midpoint of the two bounds: 1000 and 650 give 825, so a
        // left edge of 826 counts as visible.
        return child.getLeft() > (getMinWidth() + getMminHeight()) / 2;
    }

    @Override // unnamed.LayoutHelper
    public boolean canFling(float xVel, float yVel) {
        // Only the horizontal speed is compared with the behavior's threshold, and only after
        // Floats.areComparable accepts the pair.
        return Floats.areComparable(xVel, yVel) && Math.abs(xVel) > this.behavior.o0Oo0oo();
    }

    @Override // unnamed.LayoutHelper
    public boolean isScrollable(float dx) {
        return dx < 0.0f;
    }

    @Override // unnamed.LayoutHelper
    public boolean canDrag(@NonNull View child, float expectedCoveredEdge) {
        // Shifts the right edge by expectedCoveredEdge times a behavior factor, then compares the
        // absolute value with another behavior value.
        return Math.abs(child.getRight() + (this.behavior.oo000o() * expectedCoveredEdge)) > this.behavior.o00oO0o();
    }

    @Override // unnamed.LayoutHelper
    public void setStartMargin(@NonNull ViewGroup.MarginLayoutParams params, int margin) {
        params.rightMargin = margin;
    }

    @Override // unnamed.LayoutHelper
    public void setMargins(@NonNull ViewGroup.MarginLayoutParams params, int margin, int minWidth) {
        int maxVisibleWidth = this.behavior.o0OOO0o();
        // With 1000 and margin 300, rightMargin becomes 700; margin 1200 leaves params unchanged,
        // and minWidth is never read.
        if (margin <= maxVisibleWidth) {
            params.rightMargin = maxVisibleWidth - margin;
        }
    }
}
