/*
 * Touch listener that requires a non-null renderer at construction, keeps no reference to it, and
 * returns false for every touch, so the event is never consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

public final class NoOpTouchListener implements View.OnTouchListener {
    public NoOpTouchListener(SearchAdRenderer searchAdRenderer) {
        Objects.requireNonNull(searchAdRenderer);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
