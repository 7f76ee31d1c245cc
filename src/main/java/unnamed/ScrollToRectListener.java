package unnamed;

import android.graphics.Rect;

/**
 * Listener which scrolls to the top-left corner of the rect carried by each received
 * {@link Signal}.
 */
public final class ScrollToRectListener implements Lifecycle2 {
    public final CancelHolder viewHolder;

    public ScrollToRectListener(CancelHolder cancelHolder) {
        viewHolder = cancelHolder;
    }

    @Override
    public final void onSnapToRect(Signal snapToRectSignal) {
        Rect rect = snapToRectSignal.rect;
        viewHolder.getScroller().scrollTo(rect.left, rect.top, false);
    }
}
