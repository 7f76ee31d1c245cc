/*
 * Bounded queue of NotificationLite-wrapped values plus one pending terminal event, exposed as a
 * Subscription. Producers call onNext and then onError or onCompleted, while consumers poll or
 * peek, and the terminal event appears only after queued values are drained. onNext, poll and peek
 * touch the queue under the instance lock, while terminalEvent is volatile and set without it. The
 * factories use Unsafe-backed SPSC or SPMC queues when Unsafe is available, and otherwise an
 * atomic SPSC queue in both cases.
 */
package unnamed;

import rx.internal.util.atomic.SpscAtomicArrayQueue;
import rx.internal.util.unsafe.SpscArrayQueue;
import rx.internal.util.unsafe.SpmcArrayQueue;
import java.util.Collection;
import java.util.Queue;
import rx.Observer;
import rx.exceptions.MissingBackpressureException;
import rx.internal.operators.NotificationLite;
import rx.internal.util.unsafe.UnsafeAccess;
import rx.Subscription;

public class RingBuffer2 implements Subscription {

    public static final int DEFAULT_BUFFER_SIZE;
    static {
        // Capacity defaults to 16 on Android and 128 elsewhere unless the rx.ring-buffer.size
        // system property parses as an int. An unparsable value is reported on stderr and the
        // default is kept.
        int bufferSize = AndroidVersion.isAndroid()? 16: 128;
        String value = System.getProperty("rx.ring-buffer.size");
        if (value != null) {
            try {
                int v = Integer.parseInt(value);
                bufferSize = v;
            } catch (NumberFormatException ex) {
                System.err.println("Failed to set 'rx.buffer.size' with value " + value + " => " + ex.getMessage());
            }
        }
        DEFAULT_BUFFER_SIZE = bufferSize;
    }
    
    /**
     * A null queue marks the buffer as unsubscribed, and isUnsubscribed, count, isEmpty, poll and
     * peek all test for it.
     */
    public Queue<Object> queue;
    public final int size;
    
    public static RingBuffer2 createSpsc() {
        if (UnsafeAccess.isUnsafeAvailable()) {
            return new RingBuffer2(false, DEFAULT_BUFFER_SIZE);
        } else {
            return new RingBuffer2();
        }
    }

    public static RingBuffer2 createSpmc() {
        if (UnsafeAccess.isUnsafeAvailable()) {
            return new RingBuffer2(true, DEFAULT_BUFFER_SIZE);
        } else {
            return new RingBuffer2();
        }
    }

    /**
     * Holds at most one pending error or completion. The first terminal call wins, and later ones
     * are ignored until poll hands the event out and clears it.
     */
    public volatile Object terminalEvent;

    @Override
    public boolean isUnsubscribed() {
        return queue == null;
    }

    public void onNext(Object o) throws MissingBackpressureException {
        final boolean shouldThrow;
        final boolean unsubscribed;
        synchronized (this) {
            Queue<Object> q = queue;
            unsubscribed = q == null;
            // offer returns false when the queue is full. That result becomes a
            // MissingBackpressureException, thrown after the lock is released along with the
            // unsubscribed error.
            shouldThrow = unsubscribed ? false : !q.offer(NotificationLite.next(o));
        }
        if (unsubscribed) {
            throw new IllegalStateException("This instance has been unsubscribed and the queue is no longer usable.");
        }
        if (shouldThrow) {
            throw new MissingBackpressureException();
        }
    }

    public void onError(Throwable t) {
        if (terminalEvent == null) {
            terminalEvent = NotificationLite.error(t);
        }
    }

    public void onCompleted() {
        if (terminalEvent == null) {
            terminalEvent = NotificationLite.completed();
        }
    }

    public Object poll() {
        synchronized (this) {
            Queue<Object> q = queue;
            if (q != null) {
                Object o = q.poll();

                Object te = terminalEvent;
                // the terminal event is only handed out once the queue is drained
                if (o == null && te != null) {
                    // Emptiness is rechecked under the lock before the terminal event is returned
                    // and cleared, so poll delivers it exactly once.
                    if (q.peek() == null) {
                        o = te;
                        terminalEvent = null;
                    }
                }
                return o;
            }
        }
        return null;
    }

    public Object peek() {
        synchronized (this) {
            Queue<Object> q = queue;
            if (q != null) {
                Object o = queue.peek();

                Object te = terminalEvent;
                // the terminal event is only shown once the queue is drained
                if (o == null && te != null) {
                    // Unlike poll, peek leaves terminalEvent set, so repeated peeks keep showing
                    // it until a poll takes it.
                    if (q.peek() == null) {
                        o = te;
                    }
                }
                return o;
            }
        }
        return null;
    }

    public int available() {
        // Free slots, e.g. size 16 with 10 queued gives 6. With a null queue, count is 0, so the
        // full size is reported.
        return size - count();
    }

    /**
     * Reads the queue field once without the lock and treats a null queue as empty.
     */
    public boolean isEmpty() {
        Queue<Object> q = queue;
        return q == null || q.isEmpty();
    }

    public boolean accept(Object o, Observer child) {
        return NotificationLite.accept(child, o);
    }

    public Object getValue(Object o) {
        return NotificationLite.getValue(o);
    }

    public boolean isCompleted(Object o) {
        return NotificationLite.isCompleted(o);
    }

    public boolean isError(Object o) {
        return NotificationLite.isError(o);
    }

    public Throwable getError(Object o) {
        return NotificationLite.getError(o);
    }

    public int getSize() {
        return size;
    }

    /**
     * Unlocked snapshot of the queue length, returning 0 once the queue is null.
     */
    public int count() {
        Queue<Object> q = queue;
        return q == null ? 0 : q.size();
    }

    /**
     * spmc chooses the single-producer multi-consumer queue, otherwise single-producer
     * single-consumer. size records the requested capacity for available and getSize.
     */
    public RingBuffer2(boolean spmc, int bufferSize) {
        queue = spmc ? new SpmcArrayQueue<Object>(bufferSize) : new SpscArrayQueue<Object>(
                bufferSize);
        this.size = bufferSize;
    }

    public RingBuffer2() {
        this(new SpscAtomicArrayQueue<Object>(DEFAULT_BUFFER_SIZE), DEFAULT_BUFFER_SIZE);
    }

    /**
     * Accepts any queue as given. size is stored without checking it against the queue's real
     * capacity and is used only for reporting.
     */
    public RingBuffer2(Queue<Object> mpscQueue, int size) {
        this.queue = mpscQueue;
        this.size = size;
    }

    @Override
    public void unsubscribe() {
        // doUnsubscribe takes the lock but changes no state, so the queue stays usable and
        // isUnsubscribed keeps returning false.
        doUnsubscribe();
    }

    public synchronized void doUnsubscribe() {
        // intentionally empty: the queue is left in place
    }

}
