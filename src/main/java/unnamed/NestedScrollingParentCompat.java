/*
 * Callbacks a parent view implements to join nested scrolling with a descendant: it accepts or
 * declines a start by axes, may consume part of each scroll or fling before the child, then
 * receives the leftover scroll and a stop call.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;

public interface NestedScrollingParentCompat {
    int getNestedScrollAxes();

    void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed);
    boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed);
    void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes);
    void onStopNestedScroll(@NonNull View target);
    boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes);
    boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY);
    void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);
}
