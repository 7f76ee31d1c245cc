/*
 * Relays dispatchEvent to the listeners in the set given to the superclass, using the inherited
 * dispatch helper and casting each listener to AdOpenListener.
 */
package unnamed;

import java.util.Set;

public final class ListenerSetNotifier extends ListenerRegistry4 implements AdOpenListener {
    public ListenerSetNotifier(Set set) {
        super(set);
    }

    @Override
    public final void dispatchEvent() {
        dispatch(listener -> ((AdOpenListener) listener).dispatchEvent());
    }
}
