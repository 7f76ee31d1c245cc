/*
 * Receives map events and, only when the ActiveViewUnit's matchesHashCode accepts the map, queues
 * an UpdateListenerTask for this dispatcher on the unit's executor; events that do not match are
 * dropped.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class EventDispatcher5 implements MapCallback {

    public final ActiveViewUnit unit;

    public EventDispatcher5(ActiveViewUnit unit) {
        this.unit = Objects.requireNonNull(unit);
    }

    @Override
    public final void accept(Object source, Map data) {
        ActiveViewUnit unit = this.unit;
        if (unit.matchesHashCode(data)) {
            Runnable registry = new UpdateListenerTask(this);
            unit.getExecutor().execute(registry);
        }
    }


}
