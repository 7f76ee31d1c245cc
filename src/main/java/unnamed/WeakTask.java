/*
 * Runnable that holds its EventDispatcher only weakly. When run, it has a still-reachable
 * dispatcher call runBlocking on its listeners, and does nothing once the dispatcher has been
 * collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakTask implements Runnable {
    public final WeakReference ownerRef;


    public WeakTask(EventDispatcher cleaner, byte[] pool) {
        this.ownerRef = new WeakReference(cleaner);
    }

    @Override
    public final void run() {
        // The reference is read once into a local, so the null check and the use see the same
        // object.
        EventDispatcher cleaner = (EventDispatcher) ownerRef.get();
        if (cleaner != null) {
            // Each dispatched listener must be a Task3, or the cast fails.
            cleaner.dispatch(listener -> ((Task3) listener).runBlocking());
        }
    }
}
