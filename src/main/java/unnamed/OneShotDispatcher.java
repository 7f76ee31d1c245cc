/*
 * Listener registry that sends onStart to its listeners on the first dispatchOnce call and ignores
 * later calls.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;
import java.util.Set;

public final class OneShotDispatcher extends ListenerRegistry4 {

    public boolean dispatched;

    @VisibleForTesting
    public OneShotDispatcher(Set listeners) {
        super(listeners);
        this.dispatched = false;
    }

    /**
     * Synchronized, so concurrent callers cannot both pass the check. The flag is set only after
     * dispatch returns, so if dispatch throws, a later call tries again.
     */
    public final synchronized void dispatchOnce() {
        if(!this.dispatched) {
            this.dispatch(listener -> ((StartListener) listener).onStart());
            this.dispatched = true;
        }
    }
}
