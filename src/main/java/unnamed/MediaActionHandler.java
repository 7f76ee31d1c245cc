/*
 * Maps the payload's "action" entry to lifecycle calls on the store: "pause" calls onStop and
 * "resume" calls onStart. Any other value, or a missing entry, does nothing.
 */
package unnamed;

import java.util.Map;

public final class MediaActionHandler implements MapCallback {
    @Override
    public final void accept(Object store, Map payload) {
        LifecycleListener2 listener = (LifecycleTarget) store;
        String lAction = (String) payload.get("action");
        if("pause".equals(lAction)) {
            listener.onStop();
            return;
        }

        if("resume".equals(lAction)) {
            listener.onStart();
        }
    }
}
