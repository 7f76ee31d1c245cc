package unnamed;

import java.util.concurrent.Executor;

/** A listener together with the executor its callbacks run on, as a listener registry takes them. */
public final class BindingProvider {
    public final Object target;
    public final Executor executor;

    public BindingProvider(Object target, Executor executor) {
        this.target = target;
        this.executor = executor;
    }
}
