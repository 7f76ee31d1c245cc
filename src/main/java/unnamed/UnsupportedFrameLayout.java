/*
 * FrameLayout whose overrides for adding and removing children, bringing a child to front, touch
 * dispatch and visibility changes all throw. Throwing null raises NullPointerException, so every
 * such call fails.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

@Deprecated
public final class UnsupportedFrameLayout extends FrameLayout {

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        throw null;
    }

    @Override
    public final void bringChildToFront(View child) {
        throw null;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        throw null;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        throw null;
    }

    @Override  // android.view.ViewGroup
    public final void removeAllViews() {
        throw null;
    }

    @Override  // android.view.ViewGroup
    public final void removeView(View view) {
        throw null;
    }

    /**
     * Passes a null Context to FrameLayout. Because it is protected in a final class, only this
     * class and its package can call it.
     */
    protected UnsupportedFrameLayout() {
        super(null);
    }
}
