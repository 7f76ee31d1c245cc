/*
 * Callback for a fling gesture, given both motion events and their velocities.
 */
package unnamed;

import android.view.MotionEvent;

public interface FlingListener {
    boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY);
}
