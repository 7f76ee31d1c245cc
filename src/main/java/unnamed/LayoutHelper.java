/*
 * Abstract set of layout queries and edits for subclasses to supply. The queries cover size bounds
 * and scale, insets and child measurements, and whether a given position allows dragging, flinging
 * or scrolling; the edits write margins into MarginLayoutParams. The class holds no state, so all
 * behaviour comes from the subclass.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.annotation.NonNull;

public abstract class LayoutHelper {
    public abstract float getScale(int value);
    public abstract int getWidth();
    public abstract int getStartMargin(@NonNull ViewGroup.MarginLayoutParams params);
    public abstract int getInsetTop(@NonNull CoordinatorLayout coordinatorLayout);
    public abstract <V extends View> int getChildHeight(@NonNull V child);
    public abstract int getEndMargin(@NonNull ViewGroup.MarginLayoutParams params);
    public abstract boolean canFling(float x, float y);
    public abstract int getMinHeight();
    public abstract int getMaxWidth();
    public abstract void setStartMargin(@NonNull ViewGroup.MarginLayoutParams params, int margin);
    public abstract int getMinWidth();
    public abstract int getMaxHeight();
    /**
     * Writes the start and end margins in one call, whereas setStartMargin changes only the start.
     */
    public abstract void setMargins(@NonNull ViewGroup.MarginLayoutParams params, int marginStart, int marginEnd);
    public abstract boolean canDrag(@NonNull View view, float y);
    public abstract boolean isChildVisible(@NonNull View view);
    public abstract boolean isScrollable(float y);
}
