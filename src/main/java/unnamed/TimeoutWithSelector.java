/*
 * Mirrors a source Observable but switches away when an item takes too long. After each item, a
 * selector-produced Observable acts as that item's timer, and the optional other Observable times
 * the first item. If a timer emits or completes before the next item arrives, the stream switches
 * to fallback or errors with TimeoutException. TimeoutSubscriber's AtomicLong index is the shared
 * state: it counts delivered items, and Long.MAX_VALUE marks termination, so compareAndSet settles
 * each race between items, timers and terminal signals. The ProducerArbiter carries downstream
 * requests to the source and later to the fallback.
 */
package unnamed;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import rx.internal.producers.ProducerArbiter;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.Subscription;
import rx.Producer;
import rx.Observable;
import rx.Subscriber;

/**
 * Applies timeouts to every element of an observable sequence.
 * 
 * @param <T> element type
 */
public final class TimeoutWithSelector<T, U, V> implements Observable.OnSubscribe<T> {
    public final Observable<T> source;
    public final Observable<? extends T> fallback;
    public final Observable<U> other;
    public final Func1<? super T, ? extends Observable<V>> itemTimeoutSelector;

    public TimeoutWithSelector(Observable<T> source, Observable<U> other,
        Func1<? super T, ? extends Observable<V>> itemTimeoutSelector,
                Observable<? extends T> fallback) {
        this.source = source;
        this.other = other;
        this.itemTimeoutSelector = itemTimeoutSelector;
        this.fallback = fallback;
    }

    @Override
    public void call(Subscriber<? super T> child) {
        TimeoutSubscriber<T> ts = new TimeoutSubscriber<T>(child,
                itemTimeoutSelector, fallback);
        // Wiring happens before the source is subscribed (unsubscribe link, arbiter as producer,
        // then the first timer), so a source that emits synchronously already finds all of it in
        // place.
        child.add(ts.upstreamSubscription);

        child.setProducer(ts.arbiter);

        ts.startFirstTimeout(other);

        source.subscribe(ts);
    }

    public static final class TimeoutSubscriber<T> extends Subscriber<T> {

        public final Subscriber<? super T> downstream;

        public final Func1<? super T, ? extends Observable<?>> itemTimeoutSelector;

        public final Observable<? extends T> fallback;

        public final ProducerArbiter arbiter;

        /**
         * Number of items accepted so far, which is also the id of the active timer; it holds
         * Long.MAX_VALUE once the sequence has terminated or timed out.
         */
        public final AtomicLong index;

        public final SubscriptionSlot timeoutSubscription;

        /**
         * Created holding this subscriber; after a timeout the fallback subscriber is added to it,
         * and the child unsubscribes through it.
         */
        public final SubscriptionSlot upstreamSubscription;

        /**
         * Count of items delivered downstream, deducted from the arbiter's outstanding demand
         * before the fallback starts.
         */
        public long emittedCount;

        public TimeoutSubscriber(Subscriber<? super T> subscriber,
                Func1<? super T, ? extends Observable<?>> itemTimeoutSelector,
                Observable<? extends T> fallback) {
            this.downstream = subscriber;
            this.itemTimeoutSelector = itemTimeoutSelector;
            this.fallback = fallback;
            this.arbiter = new ProducerArbiter();
            this.index = new AtomicLong();
            this.timeoutSubscription = new SubscriptionSlot();
            this.upstreamSubscription = new SubscriptionSlot(this);
            add(timeoutSubscription);
        }

        @Override
        public void setProducer(final Producer producer) {
            arbiter.setProducer(producer);
        }

        @Override
        public void onNext(T value) {
            long idx = index.get();
            // Items arriving after termination or after a timeout has won are dropped.
            if (idx == Long.MAX_VALUE) {
                return;
            } else if (!index.compareAndSet(idx, idx + 1)) {
                return; // Another value or a timeout got here first.
            }
            Subscription timeoutSubscription = this.timeoutSubscription.get();
            if (timeoutSubscription != null) {
                // Cancel the timeout of the previous element.
                timeoutSubscription.unsubscribe();
            }
            downstream.onNext(value);
            emittedCount++;
            Observable<?> observableSeries;
            try {
                observableSeries = itemTimeoutSelector.call(value);
                if (observableSeries == null) {
                    throw new NullPointerException("The itemTimeoutIndicator returned a null Observable");
                }
            } catch (Throwable error) {
                // Fatal errors are rethrown. Any other selector failure stops the source and the
                // timers, marks the sequence terminated and goes downstream as an error.
                Exceptions.throwIfFatal(error);
                unsubscribe();
                this.index.getAndSet(Long.MAX_VALUE);
                downstream.onError(error);
                return;
            }
            // The timer carries idx + 1, the value index now holds, so its later onTimeout
            // succeeds only if no newer item has arrived. For example, the first item moves index
            // from 0 to 1 and its timer uses 1; a second item moves index to 2 and makes that
            // timer stale.
            TimeoutSubscriber<T>.ItemTimeoutSubscriber itemSubscriber = new ItemTimeoutSubscriber(
                    idx + 1);
            if (this.timeoutSubscription.add(itemSubscriber)) {
                observableSeries.subscribe(itemSubscriber);
            }
        }

        public void onTimeout(long idx) {
            // Winning this compareAndSet terminates the sequence and stops the source; a stale
            // timer loses it and does nothing.
            if (this.index.compareAndSet(idx, Long.MAX_VALUE)) {
                unsubscribe();
            } else {
                return; // The sequence moved on; ignore the timeout
                        // notification.
            }
            if (fallback == null) {
                downstream.onError(new TimeoutException());
            } else {
                // Example: downstream requested 10 and 3 were emitted, so produced(3) leaves 7 for
                // the fallback to fill.
                long produced = emittedCount;
                if (produced != 0L) {
                    arbiter.produced(produced);
                }
                FallbackHelper.Fallback<T> fallback2 = new  
                        FallbackHelper.Fallback<T>(downstream, arbiter);
                // The fallback is subscribed only when the slot accepts it.
                if (this.upstreamSubscription.add(fallback2)) {
                    fallback.subscribe(fallback2);
                }
            }
        }

        public void onTimeoutError(long idx, Throwable ex) {
            if (this.index.compareAndSet(idx, Long.MAX_VALUE)) {
                unsubscribe();
                downstream.onError(ex);
            } else {
                // An error from a stale timer can no longer go downstream, so it is passed to the
                // global RxJavaHooks handler.
                RxJavaHooks.onError(ex);
            }
        }

        /**
         * Timer 0 covers the wait for the first item and matches index before any item arrives;
         * with a null selector the first item has no timeout.
         */
        public void startFirstTimeout(Observable<?> firstTimeoutSelector) {
            if (firstTimeoutSelector != null) {
                ItemTimeoutSubscriber itemSubscriber = new ItemTimeoutSubscriber(
                        0);
                if (this.timeoutSubscription.add(itemSubscriber)) {
                    firstTimeoutSelector.subscribe(itemSubscriber);
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            // getAndSet lets only the first terminal event through, and a late error goes to
            // RxJavaHooks.
            if (index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                timeoutSubscription.unsubscribe();
                downstream.onError(error);
            } else {
                RxJavaHooks.onError(error);
            }
        }

        @Override
        public void onCompleted() {
            // A completion arriving after termination is dropped silently.
            if (index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                timeoutSubscription.unsubscribe();
                downstream.onCompleted();
            }
        }

        /**
         * Timer for one item: its first signal, whether a value or completion, counts as a timeout
         * for its index, and done makes later signals be ignored.
         */
        public final class ItemTimeoutSubscriber extends Subscriber<Object> {

            public boolean done;
            public final long index;

            public ItemTimeoutSubscriber(long n) {
                this.index = n;
            }

            @Override
            public void onNext(Object noValue) {
                if (!done) {
                    done = true;
                    // Unsubscribing stops the timer Observable after its first value.
                    unsubscribe();
                    onTimeout(index);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!done) {
                    done = true;
                    onTimeoutError(index, error);
                } else {
                    RxJavaHooks.onError(error);
                }
            }

            @Override
            public void onCompleted() {
                if (!done) {
                    done = true;
                    onTimeout(index);
                }
            }
        }
    }
}
