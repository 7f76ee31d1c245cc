/*
 * RxJava 1 operator that emits a value only after a quiet period. Each incoming value replaces the
 * pending one and schedules a delayed emission. Only the emission whose index still matches the
 * latest value fires, so a burst collapses to its last item. ThrottleSubscriber handles upstream,
 * LatestValueHolder keeps the shared state under its monitor, and completion flushes any pending
 * value before onCompleted.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import rx.exceptions.Exceptions;
import rx.observers.SerializedSubscriber;
import rx.Observable;
import rx.Subscriber;

public final class ThrottleOperator<T> implements Observable.Operator<T, T> {

    public final long timeout;
    public final TimeUnit unit;
    public final TimeSource scheduler;

    public ThrottleOperator(final long timeout,
                            final TimeUnit unit,
                            final TimeSource scheduler) {
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        // Each subscription gets its own worker. Adding the worker to the child means that
        // unsubscribing the child cancels pending timers.
        final TimeSource.ScheduledTask worker = scheduler.newScheduledTask();

        // Serialized because timer callbacks and upstream events can reach the child from
        // different threads.
        final SerializedSubscriber<T> serializedChild = new SerializedSubscriber<T>(child);

        final CompositeSubscription composite = new CompositeSubscription();
        serializedChild.add(worker);
        serializedChild.add(composite);

        // The subscriber is built with the child, so it shares the child's subscription list.
        return new ThrottleSubscriber(this, child, composite, worker, serializedChild);
    }

    /**
     * The state object maintains the latest value and the indicator whether one is pending.
     * <p>
     * All access is synchronized.
     */
    public static final class LatestValueHolder<T> {

        public boolean hasValue;
        /**
         * Incremented by every setValue and clear, and used as a token to detect scheduled
         * emissions that have been superseded.
         */
        public int index;
        public boolean emitting;
        public T value;

        /**
         * Set when completion arrives while an emission is in progress, so that the emitting
         * thread finishes the stream.
         */
        public boolean done;

        public synchronized void clear() {
            value = null;
            hasValue = false;
            // Bumping the index makes every emission scheduled before this point do nothing.
            index++;
        }

        public void emit(final int emitIndex,
                         final Subscriber<T> child,
                         final Subscriber<?> self) {
            T localValue = null;
            synchronized (this) {
                if (emitting) {
                    return;
                }
                // Skips superseded timers. For example, values that got indices 1 and 2 each
                // schedule a task; task 1 finds index 2 and returns, and task 2 emits.
                if (!hasValue || emitIndex != index) {
                    return;
                }
                localValue = value;
                value = null;
                hasValue = false;
                emitting = true;
            }
            try {
                // onNext is called outside the lock, so a slow child does not block setValue.
                child.onNext(localValue);
            } catch (final Throwable ex) {
                // On failure the error goes to self and emitting stays true, so no later value or
                // completion is emitted from here.
                Exceptions.throwOrReport(ex, self, localValue);
                return;
            }

            synchronized (this) {
                // If emitRemaining ran during onNext, it only set done, so this thread sends the
                // completion.
                if (!done) {
                    emitting = false;
                    return;
                }
            }

            child.onCompleted();
        }

        public void emitRemaining(final Subscriber<T> child,
                                  final Subscriber<?> self) {
            T localValue;
            boolean hasRemainingValue;
            synchronized (this) {
                // An emission is still in flight; that emission will see done and complete the
                // child.
                if (emitting) {
                    done = true;
                    return;
                }
                localValue = value;
                hasRemainingValue = hasValue;
                value = null;
                hasValue = false;
                emitting = true;
            }
            // The pending value, if there is one, is sent right away before completion rather than
            // after its delay.
            if (hasRemainingValue) {
                try {
                    child.onNext(localValue);
                } catch (final Throwable ex) {
                    Exceptions.throwOrReport(ex, self, localValue);
                    return;
                }
            }
            child.onCompleted();
        }

        public synchronized int setValue(final T o) {
            index++;
            value = o;
            hasValue = true;
            // The returned index is the token that the scheduled emission compares against.
            return index;
        }
    }
}
