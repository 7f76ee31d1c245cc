/*
 * On a signal, stores the event on the owning ActivityScope and runs every queued NodeVisitor with
 * it, then empties the queue and clears the pending event.
 */
package unnamed;

import java.util.Iterator;

public final class CallbackFlusher implements SignalListener {
    public final ActivityScope owner;


    public CallbackFlusher(ActivityScope owner) {
        this.owner = owner;
    }

    @Override
    public final void onSignal(Event2 event) {
        // The event is stored before the loop because each visitor reads it back from the owner,
        // not from the parameter.
        ActivityScope.setEvent(owner, event);
        Iterator it = ActivityScope.getListeners(owner).iterator();
        while (it.hasNext()) {
            ((NodeVisitor) it.next()).visit(ActivityScope.getEvent(owner));
        }
        // The queue is cleared only after every visitor has run, so each queued visitor gets this
        // event once and the next signal starts with an empty queue.
        ActivityScope.getListeners(owner).clear();
        ActivityScope.setPendingEvent(owner, null);
    }
}
