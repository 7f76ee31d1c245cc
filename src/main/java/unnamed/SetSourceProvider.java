package unnamed;

import java.util.Set;

/**
 * A {@link Provider2} implementation that wraps the set of its source in a {@link SetFilter}.
 */
public final class SetSourceProvider implements Provider2 {

    public final DualTyped source;

    public SetSourceProvider(DualTyped source) {
        this.source = source;
    }

    public static SetSourceProvider of(DualTyped source) {
        return new SetSourceProvider(source);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException unless source is a MergedSetProvider, although the
        // field is typed DualTyped.
        Set set = ((MergedSetProvider)this.source).combinedSet();
        return new SetFilter(set);
    }
}
