/*
 * Runnable that hands one event type and one payload to each listener in a copy-on-write set, in
 * the set's iteration order.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatchTask2 implements Runnable {
    public final CopyOnWriteArraySet listeners;
    public final int eventType;
    public final ErrorCallback3 event;

    public EventDispatchTask2(CopyOnWriteArraySet set, int i, ErrorCallback3 f) {
        this.listeners = set;
        this.eventType = i;
        this.event = f;
    }

    @Override
    public final void run() {
        // Iterates over a snapshot, so listeners added or removed during dispatch are not seen in
        // this pass.
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ErrorCallback3 f = this.event;
            int i = this.eventType;
            // Each element must be a DispatchListener, or the cast throws ClassCastException.
            DispatchListener obj = (DispatchListener) iterator.next();
            obj.onEvent(i, f);
        }
    }
}
