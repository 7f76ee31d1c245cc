/*
 * Turns a map command into a start, stop or cancel call on the controller of a CancelHolder.
 */
package unnamed;

import java.util.Map;

public final class ActionDispatcher2 implements MapCallback {
    public ActionDispatcher2() {
    }

    @Override
    public final void accept(Object obj, Map map) {
        CancelHolder holder = (CancelHolder) obj;
        // Keys are checked in order, so a map with both "start" and "stop" only starts, and a map
        // with none of the three keys does nothing.
        if (map.containsKey("start")) {
            holder.getController().start();
        } else if (map.containsKey("stop")) {
            holder.getController().stop();
        } else if (map.containsKey("cancel")) {
            holder.getController().cancel();
        }
    }
}
