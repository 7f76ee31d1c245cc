/*
 * Listener registry over a supplied set that can fire onNotify.
 */
package unnamed;

import java.util.Set;

public final class SetNotifier extends ListenerRegistry4 {
   public SetNotifier(Set set) {
      super(set);
   }

   public final synchronized void notifyListeners() {
      // Each listener is cast to DeferredNotifier, so any other type throws ClassCastException.
      this.dispatch(listener -> ((DeferredNotifier) listener).onNotify());
   }
}
