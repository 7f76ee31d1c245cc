/*
 * Reads the gesture entry of a map and reports it to the GestureHandler as a GestureType.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class GestureListener implements MapConsumer {
    public final GestureHandler listener;

    public GestureListener(GestureHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Map map) {
        // A missing, null or empty gesture entry reports nothing at all.
        String string = (String) map.get("gesture");
        if (TextUtils.isEmpty((CharSequence) string)) {
            return;
        }

        switch (string) {
            case "shake": {
                this.listener.onGesture(GestureType.SHAKE);
                break;
            }
            case "flick": {
                this.listener.onGesture(GestureType.FLICK);
                break;
            }
            // Any other non-empty name, for example a misspelt one, is still reported, as NONE,
            // rather than being dropped.
            default: {
                this.listener.onGesture(GestureType.NONE);
                break;
            }
        }
    }
}
