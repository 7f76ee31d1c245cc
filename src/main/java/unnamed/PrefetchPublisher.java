/*
 * Multicasts one upstream RxJava 1 source to any number of subscribers and gives each value to all
 * of them at once, at the pace of the smallest outstanding request. Upstream events come in
 * through outerSubscriber and go into a bounded single-producer single-consumer queue of prefetch
 * capacity. drain polls that queue, delivers to the current subscriber array and requests as many
 * replacements from the upstream producer. drain is guarded by the AtomicInteger this class
 * extends. The subscriber array is copy-on-write and swapped under the monitor. Once the
 * TERMINATED sentinel is set, new subscribers receive the terminal event directly.
 */
package unnamed;

import rx.internal.util.atomic.SpscAtomicArrayQueue;
import rx.internal.util.unsafe.SpscArrayQueue;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import rx.Observer;
import rx.exceptions.MissingBackpressureException;
import rx.internal.operators.BackpressureUtils;
import rx.internal.util.unsafe.UnsafeAccess;
import rx.Producer;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public final class PrefetchPublisher<T> extends AtomicInteger implements Observable.OnSubscribe<T>, Observer<T>, Subscription {

    public static final long serialVersionUID = -3741892510772238743L;

    /**
     * When true, an error waits until every queued value has been delivered; when false, it is
     * delivered at once and the queue is dropped.
     */
    public final boolean delayError;

    public final SubscriberBridge<T> outerSubscriber;

    /**
     * onNext is the only place that offers to the queue, and drain, as the single consumer, is the
     * only place that polls it.
     */
    public final Queue<T> queue;

    public final int prefetch;
    /**
     * The array is never changed in place; it is replaced whole, so a drain pass can iterate the
     * snapshot it read.
     */
    public volatile InnerSubscription<T>[] subscribers;
    public volatile Producer producer;

    /**
     * The error is always written before the volatile done flag, so a thread that sees done as
     * true also sees the error.
     */
    public Throwable error;
    public volatile boolean done;

    /**
     * The initial, empty subscribers array.
     */
    @SuppressWarnings("unchecked")
    public static final InnerSubscription<?>[] EMPTY_ARRAY = new InnerSubscription[0];
    /**
     * A terminated subscribers array.
     */
    @SuppressWarnings("unchecked")
    public static final InnerSubscription<?>[] TERMINATED = new InnerSubscription[0];

    @SuppressWarnings("unchecked")
    public PrefetchPublisher(int prefetch, boolean delayError) {
        // prefetch is both the queue capacity and the first upstream request, so it must be at
        // least 1.
        if (prefetch <= 0) {
            throw new IllegalArgumentException("prefetch > 0 required but it was " + prefetch);
        }
        this.prefetch = prefetch;
        this.delayError = delayError;
        // Both queue types are bounded single-producer single-consumer queues; Unsafe availability
        // only decides which one is used.
        if (UnsafeAccess.isUnsafeAvailable()) {
            this.queue = new SpscArrayQueue<T>(prefetch);
        } else {
            this.queue = new SpscAtomicArrayQueue<T>(prefetch);
        }

        this.subscribers = (InnerSubscription<T>[])EMPTY_ARRAY;
        // The bridge is what upstream subscribes to, through asObservable.
        this.outerSubscriber = new SubscriberBridge<T>(this);
    }

    @Override
    public final boolean isUnsubscribed() {
        SubscriberBridge<T> o = this.outerSubscriber;
        return o.isUnsubscribed();
    }

    public final boolean add(InnerSubscription<T> inner) {
        InnerSubscription<T>[] a = this.subscribers;
        // TERMINATED and EMPTY_ARRAY are both empty but are different instances, so they are told
        // apart by identity. The unlocked read is a fast path, and the check is repeated under the
        // lock.
        if (a == TERMINATED) {
            return false;
        }
        synchronized (this) {
            a = this.subscribers;
            if (a == TERMINATED) {
                return false;
            }
            int n = a.length;
            @SuppressWarnings("unchecked")
            InnerSubscription<T>[] b = new InnerSubscription[n + 1];
            // Builds a larger copy and publishes it with a volatile write, so a drain pass that is
            // iterating the old array is not affected.
            System.arraycopy(a, 0, b, 0, n);
            b[n] = inner;

            this.subscribers = b;
            return true;
        }
    }

    @Override
    public final void onCompleted() {
        this.done = true;
        drain();
    }

    @Override
    public final void call(final Subscriber<? super T> t) {
        InnerSubscription<T> inner = new InnerSubscription<T>(t, this);
        Subscriber<? super T> parent = inner.child;
        // Registering inner with the child means that unsubscribing the child runs
        // inner.unsubscribe, which removes it from the array.
        parent.add(inner);
        // The child's requests go to inner.request, which adds to its outstanding count and
        // triggers drain.
        parent.setProducer(inner);

        if (add(inner)) {
            // The child may have unsubscribed before it was added, so it is taken out again
            // instead of draining to it.
            if (inner.isUnsubscribed()) {
                remove(inner);
            } else {
                drain();
            }
        } else {
            // A false from add means the publisher has already terminated, so the late subscriber
            // gets the stored outcome directly.
            Throwable error = this.error;
            if (error != null) {
                t.onError(error);
            } else {
                t.onCompleted();
            }
        }
    }

    /**
     * Relays events from outerSubscriber to the actual subscribers, honoring their backpressure.
     */
    public final void drain() {
        // Only the call that moves the counter from 0 runs the loop; concurrent calls just
        // increment it, which forces another pass.
        if (this.getAndIncrement() != 0) {
            return;
        }
        Queue<T> q = this.queue;
        int missed = 0;
        for (;;) {

            @SuppressWarnings("unchecked")
            InnerSubscription<T>[] a = this.subscribers;

            int nGroup = a.length;

            // r is the smallest outstanding request among the subscribers. For example, requests
            // of 5 and 2 give r = 2, so both subscribers receive at most 2 values in this pass.
            long r = Long.MAX_VALUE;

            for (InnerSubscription<T> dps : a) {
                r = Math.min(r, dps.get());
            }
            if (nGroup != 0) {

                long e = 0L;

                while (e != r) {
                    // done is read before polling, so an empty poll after seeing done means no
                    // value can still arrive.
                    boolean d = this.done;
                    T v = q.poll();
                    boolean empty = v == null;

                    if (checkTerminated(d, empty)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    for (InnerSubscription<T> dps : a) {
                        // Every subscriber in the snapshot receives the same value.
                        dps.child.onNext(v);
                    }
                    e++;
                }

                // Even when the requests are used up, a pending completion or error is still
                // delivered; with r = 0 this is the only check made.
                if (e == r) {
                    // we did exit the loop without problems and no terminal event visible yet
                    if (checkTerminated(this.done, q.isEmpty())) {
                        return;
                    }
                }

                if (e != 0L) {
                    Producer p = this.producer;
                    if (p != null) {
                        // Requests from upstream exactly as many values as were taken from the
                        // queue, so no more than prefetch values are ever outstanding.
                        p.request(e);
                    }
                    // we have the latest array referenced by subscribers
                    for (InnerSubscription<T> dps : a) {
                        // Reduces each subscriber's outstanding request by the e values it has
                        // just received.
                        BackpressureUtils.produced(dps, e);
                    }
                }
            }
            // Subtracts the increments already handled; a nonzero result means drain was called
            // during this pass, so the loop runs again.
            missed = this.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    /**
     * Returns true once the terminal signal has gone to the subscriber snapshot.
     * terminateAndGetSubscribers also makes later add calls fail. Without delayError, an error
     * ends at once and drops queued values, while completion still waits for an empty queue.
     */
    public boolean checkTerminated(boolean done, boolean empty) {
        if (done) {
            if (delayError) {
                if (empty) {
                    InnerSubscription<T>[] a = terminateAndGetSubscribers();

                    Throwable error = this.error;
                    if (error != null) {
                        for (InnerSubscription<T> dps : a) {
                            dps.child.onError(error);
                        }
                    } else {
                        for (InnerSubscription<T> dps : a) {
                            dps.child.onCompleted();
                        }
                    }
                    return true;
                }
            } else {
                Throwable error = this.error;
                if (error != null) {
                    // Clearing here is allowed because checkTerminated runs only inside drain,
                    // which is the queue's single consumer.
                    this.queue.clear();
                    InnerSubscription<T>[] a = terminateAndGetSubscribers();
                    for (InnerSubscription<T> dps : a) {
                        dps.child.onError(error);
                    }
                    return true;
                } else
                    if (empty) {
                    InnerSubscription<T>[] a = terminateAndGetSubscribers();
                    for (InnerSubscription<T> dps : a) {
                        dps.child.onCompleted();
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onError(Throwable e) {
        // The error is set before done to keep the visibility order that drain relies on.
        this.error = e;
        this.done = true;
        drain();
    }

    @Override
    public final void onNext(T t) {
        // offer fails only if upstream sent more than it was asked for. In that case upstream is
        // cancelled and the stream ends with MissingBackpressureException.
        if (!this.queue.offer(t)) {
            this.outerSubscriber.unsubscribe();
            this.error = new MissingBackpressureException("Queue full?!");
            this.done = true;
        }
        drain();
    }

    public final void remove(InnerSubscription<T> inner) {
        InnerSubscription<T>[] a = this.subscribers;
        if (a == TERMINATED || a == EMPTY_ARRAY) {
            return;
        }
        synchronized (this) {
            a = this.subscribers;
            if (a == TERMINATED || a == EMPTY_ARRAY) {
                return;
            }
            // Finds inner by identity; if it is not present, the array is left as it is.
            int j = -1;
            int n = a.length;
            for (int i = 0; i < n; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            InnerSubscription<T>[] b;
            // Removing the last subscriber reuses the shared EMPTY_ARRAY. Otherwise the two halves
            // are copied around index j: with n = 3 and j = 1, a[0] goes to b[0] and a[2] goes to
            // b[1].
            if (n == 1) {
                b = (InnerSubscription<T>[])EMPTY_ARRAY;
            } else {
                b = new InnerSubscription[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            this.subscribers = b;
        }
    }

    public final Subscriber<T> asObservable() {
        return outerSubscriber;
    }

    public final void setProducer(Producer p) {
        producer = p;
        // The first request is the whole prefetch amount; after that, drain only requests
        // replacements.
        p.request(prefetch);
    }

    /**
     * Only the first call receives the live array. Later calls receive TERMINATED, which is empty,
     * so a terminal event cannot reach the same subscribers twice.
     */
    public final InnerSubscription<T>[] terminateAndGetSubscribers() {
        InnerSubscription<T>[] a = subscribers;
        if (a != TERMINATED) {
            synchronized (this) {
                a = subscribers;
                if (a != TERMINATED) {
                    subscribers = (InnerSubscription<T>[]) TERMINATED;
                }
            }
        }
        return a;
    }

    @Override
    public final void unsubscribe() {
        SubscriberBridge<T> o = outerSubscriber;
        // Cancels only the upstream connection; the downstream subscribers are not signalled here.
        o.unsubscribe();
    }

    /**
     * Forwards upstream events to the publisher. setProducer is overridden so that the upstream
     * producer goes to the publisher's own request handling.
     */
    public static final class SubscriberBridge<T> extends Subscriber<T> {
        public final PrefetchPublisher<T> parent;

        public SubscriberBridge(PrefetchPublisher<T> parent) {
            this.parent = parent;
        }

        @Override
        public void onCompleted() {
            parent.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            parent.onError(e);
        }

        @Override
        public void onNext(T t) {
            parent.onNext(t);
        }

        @Override
        public void setProducer(Producer p) {
            parent.setProducer(p);
        }
    }

    /**
     * Tracks the requests from the individual subscribers.
     */
    public static final class InnerSubscription<T> extends AtomicLong implements Producer, Subscription {
        /**
         * The AtomicLong value is this subscriber's outstanding request count, which drain reads
         * and reduces.
         */
        public static final long serialVersionUID = 960704844171597367L;

        public final Subscriber<? super T> child;
        public final PrefetchPublisher<T> parent;
        public final AtomicBoolean cancelled;
        public InnerSubscription(Subscriber<? super T> child, PrefetchPublisher<T> parent) {
            this.child = child;
            this.parent = parent;
            cancelled = new AtomicBoolean();
        }

        @Override
        public boolean isUnsubscribed() {
            return cancelled.get();
        }

        @Override
        public void unsubscribe() {
            // The compare-and-set ensures that remove runs only once, even if unsubscribe is
            // called repeatedly or from several threads.
            if (!cancelled.compareAndSet(false, true)) {
                return;
            }

            parent.remove(this);
        }

        @Override
        public void request(long n) {
            if (n < 0) {
                throw new IllegalArgumentException("n >= 0 required but it was " + n);
            }
            // A request of zero is ignored. Otherwise getAndAddRequest adds to the count, capping
            // it at Long.MAX_VALUE, and drain then tries to deliver.
            if (n != 0L) {
                BackpressureUtils.getAndAddRequest(this, n);
                parent.drain();
            }

        }

    }
}
