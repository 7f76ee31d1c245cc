package unnamed;

import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Converts between the recycler's scroll position and the handle's pixel position along the bar.
 */
public class ScrollBarPositioner {
    public LinearLayoutManager layoutManager;
    public com.turingtechnologies.materialscrollbar.DragScrollBar scrollBar;
    // Scrolling calculation
    public ScrollState state = new ScrollState(); //The current state of the scroll of the recycler

    /**
     * When set, this replaces the uniform-row-height arithmetic, both when placing the handle and
     * when scrolling to a fraction.
     */
    public IndexMapper sectionOffsets = null;

    public int scrollPosition;

    public ScrollBarPositioner(com.turingtechnologies.materialscrollbar.DragScrollBar bar) {
        scrollBar = bar;
    }

    public static class ScrollState {
        public int listOffset; //The decorated top of the first visible child
        public int itemSpan; //The height of the first visible child
        public int itemSize; //The position of the first visible item (its row in a grid)

        public static int getItemSpan(ScrollState state) {
            return state.itemSpan;
        }

        public static int setItemSpan(ScrollState state, int value) {
            state.itemSpan = value;
            return value;
        }

        public static int getItemSize(ScrollState state) {
            return state.itemSize;
        }

        public static int setItemSize(ScrollState state, int value) {
            state.itemSize = value;
            return value;
        }

        public static int setListOffset(ScrollState state, int value) {
            state.listOffset = value;
            return value;
        }

        public static int getListOffset(ScrollState state) {
            return state.listOffset;
        }
    }

    /**
     * @return The useable 'track' along which the handle can move.
     */
    public int getScrollRange() {
        // Track length is the bar height minus the height of the view that updateScrollBar moves.
        // For example, a 1000 px bar with a 100 px handle gives 900.
        return scrollBar.getHeight() - scrollBar.handleThumb.getHeight();
    }

    /**
     * Content height minus the bar height, which is how far the content can scroll. For example,
     * 100 rows of 50 px with no padding gives 5000 - 1000 = 4000. This is zero or negative when
     * the content fits in the bar.
     */
    public int computeScrollRange() {
        if (sectionOffsets != null) {
            return scrollBar.getPaddingTop() + (sectionOffsets.size())
                    + scrollBar.getPaddingBottom() - scrollBar.getHeight();
        }

        return scrollBar.getPaddingTop() + getTotalScrollableExtent() * ScrollState.getItemSpan(state)
                + scrollBar.getPaddingBottom() - scrollBar.getHeight();
    }

    public void updateState() {
        // Resetting to -1 first means every early return leaves a known state instead of stale
        // values.
        ScrollState.setItemSize(state, -1);
        ScrollState.setListOffset(state, -1);
        ScrollState.setItemSpan(state, -1);

        if (scrollBar.recyclerView.getAdapter() == null) {
            Log.e("MaterialScrollBarLib", "The adapter for your recyclerView has not been set; skipping layout.");
            return;
        }

        // An empty adapter leaves all three fields at -1.
        if (scrollBar.recyclerView.getAdapter().getItemCount() == 0) {
            return;
        }

        View firstChild = scrollBar.recyclerView.getChildAt(0);
        ScrollState.setItemSize(state, scrollBar.recyclerView.getChildAdapterPosition(firstChild));

        //For a grid, turn the item position into a row index
        if (scrollBar.recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // Integer division turns an item position into a row: item 7 in a 3-column grid is row
            // 2.
            ScrollState.setItemSize(state, (ScrollState.getItemSize(state) / ((GridLayoutManager) scrollBar.recyclerView.getLayoutManager()).getSpanCount()));
        }

        // The row division above has already run, so itemSize keeps its value here; only the
        // offset and span become 0.
        if (firstChild == null) {
            ScrollState.setListOffset(state, 0);
            ScrollState.setItemSpan(state, 0);
            return;
        }

        ScrollState.setListOffset(state, scrollBar.recyclerView.getLayoutManager().getDecoratedTop(firstChild));
        ScrollState.setItemSpan(state, firstChild.getHeight());
    }

    /**
     * The total number of scrollable items in the recycler view.
     * For a grid layout, this is divided by the span count and rounded up,
     * so that the handle will still be able to reach the bottom of the track.
     *
     * @return The extent to which it's possible to scroll, as an int.
     */
    public final int getTotalScrollableExtent() {
        int totalScrollableExtent = scrollBar.recyclerView.getLayoutManager().getItemCount();

        if (scrollBar.recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // Rounds up so a partial last row still counts: 10 items in 3 columns gives 4 rows.
            totalScrollableExtent = (int)Math.ceil(totalScrollableExtent/(double)((GridLayoutManager)scrollBar.recyclerView.getLayoutManager()).getSpanCount());
        }

        return totalScrollableExtent;
    }

    /**
     * Update scroll bar dragger position
     */
    public void updateScrollBar() {
        // The state must be refreshed first, because the uniform branch reads itemSpan and
        // itemSize.
        updateState();
        if (sectionOffsets != null) {
            scrollPosition = sectionOffsets.mapIndex(scrollBar.recyclerView.getChildAdapterPosition(scrollBar.recyclerView.getChildAt(0)));
        } else {
            // Assumes every row is as tall as the first visible child: 50 px × row 12 = 600.
            scrollPosition = ScrollState.getItemSpan(state) * ScrollState.getItemSize(state);
        }
        int offset = (int) getScrollProgress();
        ViewCompat.setY(scrollBar.handleThumb, offset);
        scrollBar.handleThumb.invalidate();

        if (scrollBar.indicator != null) {
            // Turns the row back into an item position for the indicator: row 4 × 3 columns = 12.
            int itemSpan = scrollBar.recyclerView.getLayoutManager() instanceof GridLayoutManager ?
                    ScrollState.getItemSize(state) * ((GridLayoutManager) scrollBar.recyclerView.getLayoutManager()).getSpanCount()
                    : ScrollState.getItemSize(state);
            scrollBar.indicator.setText(itemSpan);
            // Adds the bar's top so the indicator is positioned in the bar's parent coordinates.
            scrollBar.indicator.setScroll(offset + scrollBar.getTop());
        }
    }

    /**
     * Get current scroll progress value: the position of the handle along the track, in pixels.
     */
    public final float getScrollProgress() {
        // This calls updateState again, so listOffset is fresh while scrollPosition is the value
        // last stored. A partly hidden first child has a negative top, which increases progress.
        // For example, (0 + 600 + 20) / 4000 × 900 ≈ 139.
        updateState();
        return ((float) (scrollBar.getPaddingTop() + scrollPosition - ScrollState.getListOffset(state)) /
                computeScrollRange() * getScrollRange());
    }

    /**
     * Scroll recycler view to specified position.
     *
     * @param fraction the target position as a fraction of the total
     */
    public void scrollToFraction(float fraction) {
        if (sectionOffsets == null) {
            int spanSize;
            if (scrollBar.recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                spanSize = ((GridLayoutManager)scrollBar.recyclerView.getLayoutManager()).getSpanCount();
            } else {
                spanSize = 1;
            }
            scrollBar.recyclerView.stopScroll();
            // Refreshed after the call above so itemSpan reflects the current first child.
            updateState();

            // A target in content pixels, for example 4000 × 0.255 = 1020. With one column this
            // gives item 20 with a -20 px inset. itemSpan must be non-zero here, or the integer
            // division throws ArithmeticException.
            int offset = (int) (computeScrollRange() * fraction);

            ((LinearLayoutManager) scrollBar.recyclerView.getLayoutManager()).scrollToPositionWithOffset((offset * spanSize) / ScrollState.getItemSpan(state), -(offset % ScrollState.getItemSpan(state)));
            return;
        }

        // Cached on first use; a layout manager set on the recycler later is not picked up.
        if (layoutManager == null) {
            layoutManager = (LinearLayoutManager) scrollBar.recyclerView.getLayoutManager();
        }
        int index = sectionOffsets.indexOfValue(fraction);
        // The inset is the gap between the mapped position of the chosen index and the target
        // pixel.
        int offset = (int) (sectionOffsets.mapIndex(index) - fraction * computeScrollRange());

        layoutManager.scrollToPositionWithOffset(index, offset);
    }
}
