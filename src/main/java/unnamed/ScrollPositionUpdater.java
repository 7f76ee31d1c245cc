/*
 * Scroll listener that keeps a window-managed view vertically aligned with an anchor view. On each
 * scroll change it recomputes the window's y from the anchor's visible rectangle and pushes the
 * updated layout parameters to the WindowManager.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public final class ScrollPositionUpdater implements ViewTreeObserver.OnScrollChangedListener {
    public final View anchorView;
    public final CancelHolder viewHolder;
    public final String anchorSide;
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    public final int offset;

    public ScrollPositionUpdater(
            View view,
            CancelHolder cancelHolder,
            String anchorSide,
            WindowManager.LayoutParams layoutParams,
            int offset,
            WindowManager windowManager) {
        this.anchorView = view;
        this.viewHolder = cancelHolder;
        this.anchorSide = anchorSide;
        this.layoutParams = layoutParams;
        this.offset = offset;
        this.windowManager = windowManager;
    }

    @Override
    public final void onScrollChanged() {
        Rect rect = new Rect();
        // Nothing moves while the anchor has no visible area or the moved view has no window
        // token, that is, while it isn't attached to a window.
        if (this.anchorView.getGlobalVisibleRect(rect) && this.viewHolder.getView().getWindowToken() != null) {
            // 子widget应该在锚元素的上方还是下方;
            if ("1".equals(anchorSide) || "2".equals(anchorSide)) {
                // Sides 1 and 2 align to the anchor's bottom, and anything else, null included,
                // aligns to its top; a bottom of 800 with offset 20 gives y 780.
                layoutParams.y = rect.bottom - offset;
            } else {
                layoutParams.y = rect.top - offset;
            }

            // 更新窗口中视图的位置
            windowManager.updateViewLayout(viewHolder.getView(), layoutParams);
        }
    }
}
