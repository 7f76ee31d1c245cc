package unnamed;

import java.util.Set;

/** Notifies every listener in the set that it has started or stopped. */
public final class SetFilter extends ListenerRegistry4 {
    public SetFilter(Set sources) {
        super(sources);
    }

    public final void filterActive() {
        dispatch(listener -> ((Channel) listener).onStart());
    }

    public final void filterInactive() {
        dispatch(listener -> ((Channel) listener).onStop());
    }
}
