/*
 * A Callable that waits until call() runs before asking the source's delegate to compute a result
 * for the stored context.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class DeferredComputation implements Callable {
    public final AdSettings source;
    public final Context context;

    public DeferredComputation(AdSettings source, Context context) {
        this.source = source;
        this.context = context;
    }

    @Override
    public final Object call() {
        // The delegate is looked up when call() runs, not at construction.
        return this.source.getDelegate().compute(this.context);
    }
}
