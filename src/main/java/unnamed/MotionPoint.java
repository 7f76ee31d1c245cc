/*
 * Copies a MotionEvent's x and y at construction, so later changes to the event don't affect them.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionPoint {
    public final float x;
    public final float y;

    public MotionPoint(MotionEvent event) {
        this.x = event.getX();
        this.y = event.getY();
    }
}
