/*
 * Contract for a component that receives touch events, can be reset and reports its state as JSON.
 */
package unnamed;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface TouchEventSink {
    void reset();

    void handleTouch(MotionEvent event);

    JSONObject toJsonState();

    JSONObject toJsonSnapshot();
}
