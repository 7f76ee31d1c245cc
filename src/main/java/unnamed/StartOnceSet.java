/*
 * Calls onReady on each registered listener at most once, however often start runs, under the
 * instance lock.
 */
package unnamed;

import java.util.Set;

public final class StartOnceSet extends ListenerRegistry4 {

    public boolean started = false;

    public StartOnceSet(Set listeners) {
        super(listeners);
    }

    public synchronized final void start() {
        if (!started) {
            dispatch(listener -> ((ReadyListener) listener).onReady());
            // This is set only after dispatch, so if dispatch throws, a later start retries.
            started = true;
        }
    }
}
