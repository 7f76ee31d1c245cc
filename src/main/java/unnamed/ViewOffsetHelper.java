/*
 * Moves a View by offsets measured from its last captured layout position. captureOffsets records
 * top and left after layout. setTopOffset and setLeftOffset store a target and reapply it, and
 * applyOffsets shifts the view so its distance from the captured position equals the targets.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.view.View;

public class ViewOffsetHelper {

    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int targetTopOffset;
    public int targetLeftOffset;
    public boolean verticalEnabled;
    public boolean horizontalEnabled;

    public ViewOffsetHelper(View view) {
        super();
        this.verticalEnabled = true;
        this.horizontalEnabled = true;
        this.view = view;
    }

    public void setHorizontalEnabled(boolean flag) {
        this.horizontalEnabled = flag;
    }

    public void applyOffsets() {
        // The shift is the target minus the current offset. For example, with layoutTop 100, a
        // current top of 110 and a target of 25, the view moves by 15 to a top of 125. Both axes
        // are reapplied on every call, including an axis whose setter is disabled.
        ViewCompat.offsetTopAndBottom(this.view, this.targetTopOffset - (this.view.getTop() - this.layoutTop));
        ViewCompat.offsetLeftAndRight(this.view, this.targetLeftOffset - (this.view.getLeft() - this.layoutLeft));
    }

    public int getLayoutLeft() {
        return this.layoutLeft;
    }

    public int getLayoutTop() {
        return this.layoutTop;
    }

    public int getTargetLeftOffset() {
        return this.targetLeftOffset;
    }

    public boolean isHorizontalEnabled() {
        return this.horizontalEnabled;
    }

    public int getTargetTopOffset() {
        return this.targetTopOffset;
    }

    public boolean isVerticalEnabled() {
        return verticalEnabled;
    }

    /**
     * Must run after layout and before any offsets are set. Otherwise layoutTop and layoutLeft
     * stay at 0, and the view's absolute position is treated as its offset.
     */
    public void captureOffsets() {
        this.layoutTop = this.view.getTop();
        this.layoutLeft = this.view.getLeft();
    }

    public boolean setLeftOffset(int offset) {
        // Returns false without moving the view when horizontal offsets are disabled or the value
        // has not changed.
        if(this.horizontalEnabled && this.targetLeftOffset != offset) {
            this.targetLeftOffset = offset;
            this.applyOffsets();
            return true;
        }

        return false;
    }

    public boolean setTopOffset(int offset) {
        // Same rule as setLeftOffset, applied to the vertical axis through verticalEnabled.
        if(this.verticalEnabled && this.targetTopOffset != offset) {
            this.targetTopOffset = offset;
            this.applyOffsets();
            return true;
        }

        return false;
    }

    public void setVerticalEnabled(boolean flag) {
        this.verticalEnabled = flag;
    }
}
