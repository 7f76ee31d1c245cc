/*
 * LinearLayoutManager whose programmatic smooth scrolls use a custom LinearSmoothScroller, so
 * scroll time follows physical distance on screen rather than pixel count. Layout itself is
 * inherited unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

//控制滚动速度的LayoutManager
public class ScrollSpeedLayoutManager extends LinearLayoutManager {

    // 滚动1英寸 100毫秒
    public static final float BASE_SCROLL_SPEED = 100f;

    public ScrollSpeedLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {

        RecyclerView.SmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    // 返回滚动1像素所需的毫秒数
                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Dividing by densityDpi shortens the per-pixel time on denser screens. At
                        // 480 dpi it is 100 / 480 ≈ 0.208 ms per pixel, so 480 pixels take 100 ms,
                        // the same as 160 pixels at 160 dpi.
                        return BASE_SCROLL_SPEED / displayMetrics.densityDpi;
                    }
                };

        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
