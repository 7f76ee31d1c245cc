/*
 * Turns the values and terminal event of an rx Observable into Notification2 items for a
 * downstream subscriber. call wraps the child in a DematerializeSubscriber, links the two
 * subscriptions and installs a producer that sends positive requests to requestMore. Each value
 * passes straight through as a success notification and lowers a shared requested count. The error
 * or completion notification is stored, and drain sends it once the count is positive, then
 * completes the child. drain guards itself with an emitting/missed pair under the subscriber's
 * lock, so only one thread emits at a time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import rx.Subscriber;
import rx.plugins.RxJavaHooks;
import rx.Producer;
import rx.internal.operators.BackpressureUtils;
import rx.Observable;

/**
 * Wraps every value of an Observable in a notification and emits the terminal
 * event as a final notification once it has been requested.
 *
 * @param <T> the wrapped value type
 */
public final class Dematerializer<T> implements Observable.Operator<Notification2<T>, T> {

    /** Holds the shared instance. */
    public static final class InstanceHolder {
        public static final Dematerializer<Object> INSTANCE = new Dematerializer<Object>();
    }

    /**
     * The shared instance has no per-type fields, so the one object is cast to every T.
     */
    public static <T> Dematerializer<T> getInstance() {
        return (Dematerializer<T>) InstanceHolder.INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super Notification2<T>> child) {
        final DematerializeSubscriber<T> parent = new DematerializeSubscriber<T>(child);

        // Adding the parent to the child means that unsubscribing the child also unsubscribes the
        // upstream side.
        child.add(parent);

        child.setProducer(new Producer() {

            @Override
            public void request(long n) {
                // Requests of zero or less are dropped here and never reach requestMore.
                if (n > 0) {
                    parent.requestMore(n);
                }
            }

        });

        return parent;
    }

    public static class DematerializeSubscriber<T> extends Subscriber<T> {

        public final Subscriber<? super Notification2<T>> child;
        public volatile Notification2<T> notification;
        public boolean emitting;
        public boolean missed;
        public final AtomicLong requested;

        public DematerializeSubscriber(Subscriber<? super Notification2<T>> child) {
            this.requested = new AtomicLong();
            this.child = child;
        }

        @Override
        public void onStart() {
            // Requesting zero at start keeps upstream from emitting until a positive request
            // arrives through requestMore.
            request(0);
        }

        @Override
        public void onNext(T t) {
            child.onNext(Notification2.success(t));
            decrementRequested();
        }

        @Override
        public void onError(Throwable e) {
            notification = Notification2.error(e);
            RxJavaHooks.onError(e);
            drain();
        }

        @Override
        public void onCompleted() {
            // the terminal notification is held until the child has requested it
            notification = Notification2.empty();
            drain();
        }

        public void requestMore(long n) {
            // getAndAddRequest caps the sum at Long.MAX_VALUE, so the count cannot wrap negative;
            // the same n is then requested from upstream.
            BackpressureUtils.getAndAddRequest(requested, n);
            request(n);

            drain();
        }

        private void drain() {
            synchronized (this) {
                // Another thread is already draining, so it is marked to loop once more and this
                // call returns.
                if (emitting) {
                    missed = true;
                    return;
                }
                emitting = true;
            }

            final AtomicLong localRequested = this.requested;

            for (;;) {
                if (child.isUnsubscribed()) {
                    return;
                }

                Notification2<T> localNotification = notification;
                // The terminal notification goes out only when it exists and demand is
                // outstanding; for example, onCompleted with requested 0 stores it, and a later
                // request(1) sends it.
                if (localNotification != null && localRequested.get() > 0) {
                    // Clearing it before emitting keeps a later drain from sending the terminal
                    // notification twice.
                    notification = null;

                    child.onNext(localNotification);

                    if (child.isUnsubscribed()) {
                        return;
                    }

                    child.onCompleted();

                    return;
                }

                // Exits only if no drain call came in meanwhile; otherwise it re-checks the
                // notification and the count.
                synchronized (this) {
                    if (!missed) {
                        emitting = false;
                        return;
                    }
                    missed = false;
                }
            }
        }

        public final void decrementRequested() {
            AtomicLong localRequested = this.requested;
            long r;
            do {
                r = localRequested.get();
                // Long.MAX_VALUE means unbounded demand and is never lowered; otherwise the CAS
                // retries until it takes one off, for example 3 becomes 2.
                if (r == Long.MAX_VALUE) {
                    break;
                }
            } while (!localRequested.compareAndSet(r, r - 1));
        }
    }
}
