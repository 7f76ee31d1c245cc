/*
 * Buffers values in a queue and delivers them to a ValueSubscriber only as far as outstanding
 * requests allow. onTimeChanged adds to the request count held in the inherited AtomicLong.
 * onNext, onCompleted and onError enqueue a value or record termination. Each of these then calls
 * drain, where the wip counter lets only one thread emit at a time while other callers just mark
 * that more work is pending. Null values travel through the queue as nullSentinel.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class QueueSubscriber<T> extends AtomicLong implements TimeListener, ValueObserver<T> {
    public static final long serialVersionUID = 7277121710709137047L;

    public final ValueSubscriber<? super T> actual;

    public final Queue<Object> queue;

    public final AtomicInteger wip;

    /**
     * Stands in for null values, because a null from poll() means the queue is empty.
     */
    public static final Object nullSentinel = new Object();

    public volatile boolean done;
    /**
     * Written before the volatile done, so a thread that reads done as true also sees this error.
     */
    public Throwable error;

    public QueueSubscriber(ValueSubscriber<? super T> actual) {
        this(actual, UnsafeSupport.isAvailable() ? new UnsafeLinkedQueue<Object>() : new SentinelQueue<Object>());
    }

    public QueueSubscriber(ValueSubscriber<? super T> actual, Queue<Object> queue) {
        this.actual = actual;
        this.queue = queue;
        this.wip = new AtomicInteger();
    }

    @Override
    public void onTimeChanged(long n) {
        if (n < 0) {
            throw new IllegalArgumentException("n >= 0 required");
        }
        // A request of zero is ignored and does not trigger a drain.
        if (n > 0) {
            RequestCounter.add(this, n);
            drain();
        }
    }

    @Override
    public void onCompleted() {
        done = true;
        drain();
    }

    @Override
    public void onNext(T t) {
        if (!offer(t)) {
            onError(new QueueOverflowException());
        }
    }

    public boolean offer(T t) {
        if (t == null) {
            // If the queue rejects the value, false is returned, and onNext turns that into a
            // QueueOverflowException error.
            if (!queue.offer(nullSentinel)) {
                return false;
            }
        } else {
            if (!queue.offer(t)) {
                return false;
            }
        }
        drain();
        return true;
    }

    @Override
    public void onError(Throwable t) {
        error = t;
        done = true;
        drain();
    }

    private void drain() {
        // Only the caller that moves wip up from 0 runs the loop. Calls arriving meanwhile only
        // raise wip, which forces another pass.
        if (wip.getAndIncrement() != 0) {
            return;
        }

        ValueSubscriber<? super T> a = actual;
        Queue<Object> q = queue;
        int missed = 1;

        for (; ; ) {

            if (checkTerminated(done, q.isEmpty())) {
                return;
            }

            // Resetting wip to 1 means any drain call made after this point leaves wip above 1 at
            // the decrement below, so the loop runs again.
            wip.lazySet(1);
            long r = get();
            long e = 0L;

            while (r != 0L) {
                // done is read before poll. If done was already set and the poll finds nothing, no
                // further item can still arrive.
                boolean d = done;
                Object v = q.poll();
                boolean empty = v == null;

                if (checkTerminated(d, empty)) {
                    return;
                }

                if (empty) {
                    break;
                }

                try {
                    if (v == nullSentinel) {
                        a.onNext(null);
                    } else {
                        a.onNext((T) v);
                    }
                } catch (Throwable ex) {
                    // An exception from the subscriber's onNext is reported with the offending
                    // value, mapping the sentinel back to null, and draining stops.
                    CrashLogger.report(ex, a, v == nullSentinel ? null : v);
                    return;
                }

                r--;
                e++;
            }

            if (e != 0L) {
                // An unbounded request of Long.MAX_VALUE is never reduced. Otherwise the emitted
                // count is subtracted: a request of 5 with 3 emitted leaves 2.
                if (get() != Long.MAX_VALUE) {
                    addAndGet(-e);
                }
            }

            missed = wip.decrementAndGet();
            if (missed == 0) {
                break;
            }
        }
    }

    /**
     * Stops on unsubscription. Once done is set, an error is delivered immediately and the queue
     * is discarded, while normal completion waits until the queue is empty.
     */
    private boolean checkTerminated(boolean d, boolean empty) {
        if (actual.isUnsubscribed()) {
            return true;
        }
        if (d) {
            Throwable err = error;
            if (err != null) {
                queue.clear();
                actual.onError(err);
                return true;
            } else if (empty) {
                actual.onCompleted();
                return true;
            }
        }
        return false;
    }
}
