/*
 * Keeps progress listeners, each paired with the Handler that receives its callbacks, and posts
 * events to every holder not marked removed. The copy-on-write list lets dispatch iterate a
 * snapshot while listeners are added or removed.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry3 {

    public final CopyOnWriteArrayList<ListenerHolder> listeners
            = new CopyOnWriteArrayList<>();

    public final void addListener(final Handler handler, final ProgressCallback2 listener) {
        // Removing first means that adding a listener again replaces its handler instead of
        // registering it twice.
        removeListener(listener);
        listeners.add(new ListenerHolder(handler, listener));
    }

    public final void removeListener(final ProgressCallback2 listener) {
        for (final ListenerHolder listenerHolder : listeners) {
            // Listeners are matched by identity, not by equals.
            if (listenerHolder.getListener() == listener) {
                listenerHolder.release();
                listeners.remove(listenerHolder);
            }
        }
    }

    public final void dispatchEvent(final int what, final long arg1, final long arg2) {
        for (final ListenerHolder listenerHolder : listeners) {
            if (!listenerHolder.isRemoved()) {
                // The event is posted, so the listener runs later on the handler's thread, not on
                // the caller's.
                listenerHolder.getHandler().post(new ListenerEvent(listenerHolder, what, arg1, arg2));
            }
        }
    }
}
