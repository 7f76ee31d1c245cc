/*
 * A callback that writes into a StateHolder while holding the holder's own lock. A start clears
 * the stored result, and each result is stored and announced through the holder's notifier.
 */
package unnamed;

import java.util.Objects;

public final class SynchronizedCallback2 implements ResultCallback5 {
    public final StateHolder target;

    public SynchronizedCallback2(StateHolder target) {
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override
    public final void onStart() {
        StateHolder target = this.target;
        synchronized (target) {
            target.setResult(null);
        }
    }

    @Override
    public final void onResult(Object result) {
        StateHolder target = this.target;
        CallbackResult state = (CallbackResult) result;
        synchronized (target) {
            target.setResult(state);
            // notifyChanged is called while the lock is still held, right after the new result is
            // set.
            target.getNotifier().notifyChanged();
        }
    }
}
