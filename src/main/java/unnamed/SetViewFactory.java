/*
 * Provider that, on each get call, wraps the delegate's combined set in a new SetView. The
 * delegate must be a MergedSetProvider, or the cast in get fails.
 */
package unnamed;

import java.util.Set;

public final class SetViewFactory implements Provider2 {
    public final DualTyped delegate;

    public SetViewFactory(DualTyped delegate) {
        this.delegate = delegate;
    }

    public static SetViewFactory create(DualTyped delegate) {
        return new SetViewFactory(delegate);
    }

    @Override
    public final Object get() {
        Set combined = ((MergedSetProvider) this.delegate).combinedSet();
        return new SetView(combined);
    }
}
