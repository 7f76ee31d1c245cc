/*
 * Runnable that queues an event with id -1 that calls onStop on a ProgressListener, then flushes
 * the ListenerSet's queued events.
 */
package unnamed;

public final class StartRunnable implements Runnable {
    public final ListenerSet listenerSet;

    public StartRunnable(ListenerSet listenerSet) {
        this.listenerSet = listenerSet;
    }

    @Override
    public final void run() {
        ListenerSet<ProgressListener> listeners = this.listenerSet;
        ErrorCallback3<ProgressListener> error;
        error = listener -> listener.onStop();
        listeners.queueEvent(-1, error);
        listeners.flushEvents();
    }
}
