/*
 * Wraps a LazyMethodLoader as a Runnable, so running it calls loadMethod; a null loader is
 * rejected when it is constructed.
 */
package unnamed;

import java.util.Objects;

/**
 * 动作执行
 */
public final class ActionRunnable implements Runnable {
    public final LazyMethodLoader delegate;

    public ActionRunnable(LazyMethodLoader lazyMethodLoader) {
        this.delegate = Objects.requireNonNull(lazyMethodLoader);
    }

    @Override
    public final void run() {
        this.delegate.loadMethod();
    }
}
