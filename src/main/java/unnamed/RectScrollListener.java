/*
 * When a signal reports new bounds, scrolls the host's scroll target to the top-left corner of
 * that rect, passing false as the third argument.
 */
package unnamed;

import android.graphics.Rect;

public final class RectScrollListener implements Lifecycle2 {

    public final CancelHolder scrollHost;

    public RectScrollListener(CancelHolder scrollHost) {
        this.scrollHost = scrollHost;
    }

    @Override
    public final void onRectChanged(Signal signal) {
        Rect rect = signal.bounds;
        int x = rect.left;
        int y = rect.top;
        this.scrollHost.getScrollTarget().scrollTo(x, y, false);
    }
}
