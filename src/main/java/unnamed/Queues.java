/*
 * Static helpers for queues. There are factories for standard queue and deque types, copy methods
 * and two drain methods. Each copy method hands a Collection straight to the queue's constructor;
 * any other Iterable is added element by element through CollectionUtils. The drain methods pull
 * up to a requested number of elements from a BlockingQueue into a buffer within one overall
 * timeout. One lets interruption escape, and the other defers it until it returns.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;

@ElementTypesAreNonnullByDefault
@GwtCompatible(
    emulated = true
)
public final class Queues {
    @GwtIncompatible
    public static <E> LinkedBlockingDeque<E> newLinkedBlockingDeque(int initialCapacity) {
        return new LinkedBlockingDeque(initialCapacity);
    }

    @CanIgnoreReturn
    @Beta
    @GwtIncompatible
    public static <E> int drain(BlockingQueue<E> q, Collection<? super E> buffer, int numElements, long timeout, TimeUnit unit) throws InterruptedException {
        Preconditions.checkNotNull(buffer);
        // The deadline is fixed once, so the timeout bounds the total wait across all polls rather
        // than each poll.
        long deadline = System.nanoTime() + unit.toNanos(timeout);

        int added = 0;
        while (added < numElements) {
            // drainTo is asked only for the remaining count, so the buffer never receives more
            // than numElements from this call.
            added += q.drainTo(buffer, numElements - added);
            if (added < numElements) {
                // The wait is recomputed from the deadline each time. Once the deadline has
                // passed, the non-positive timeout makes poll return without waiting, and null
                // ends the loop.
                E e = q.poll(deadline - System.nanoTime(), TimeUnit.NANOSECONDS);
                if (e == null) {
                    break;
                }

                buffer.add(e);
                ++added;
            }
        }

        return added;
    }

    @Beta
    @GwtIncompatible
    @CanIgnoreReturn
    public static <E> int drainUninterruptibly(BlockingQueue<E> q, Collection<? super E> buffer, int numElements, long timeout, TimeUnit unit) {
        Preconditions.checkNotNull(buffer);
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        int added = 0;
        boolean interrupted = false;

        try {
            while(true) {
                if (added >= numElements) {
                    return added;
                }

                added += q.drainTo(buffer, numElements - added);
                if (added < numElements) {
                    while(true) {
                        try {
                            E e = q.poll(deadline - System.nanoTime(), TimeUnit.NANOSECONDS);
                            if (e == null) {
                                return added;
                            }

                            buffer.add(e);
                            ++added;
                        } catch (InterruptedException ex) {
                            // The interrupt is remembered, and the inner loop polls again with
                            // whatever time is left until the deadline.
                            interrupted = true;
                            continue;
                        }

                        break;
                    }
                }
            }
        } finally {
            // Restoring the interrupt flag in finally means callers still see the interrupt on
            // every exit path, including the early returns.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }

        }
    }

    @GwtIncompatible
    public static <E> ArrayBlockingQueue<E> newArrayBlockingQueue(int capacity) {
        return new ArrayBlockingQueue(capacity);
    }

    public static <E> ArrayDeque<E> newArrayDeque() {
        return new ArrayDeque();
    }

    @GwtIncompatible
    public static <E> ConcurrentLinkedQueue<E> newConcurrentLinkedQueue() {
        return new ConcurrentLinkedQueue();
    }

    /**
     * A Collection source is copied in one constructor call. Other Iterables are walked and added
     * one at a time.
     */
    public static <E> ArrayDeque<E> copyToArrayDeque(Iterable<? extends E> source) {
        if (source instanceof Collection) {
            return new ArrayDeque((Collection) source);
        }
        ArrayDeque deque = new ArrayDeque();
        CollectionUtils.addAll(deque, source);
        return deque;
    }

    @GwtIncompatible
    public static <E> ConcurrentLinkedQueue<E> copyToConcurrentLinkedQueue(Iterable<? extends E> source) {
        if (source instanceof Collection) {
            return new ConcurrentLinkedQueue((Collection) source);
        }
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
        CollectionUtils.addAll(queue, source);
        return queue;
    }

    @GwtIncompatible
    public static <E> LinkedBlockingDeque<E> newLinkedBlockingDeque() {
        return new LinkedBlockingDeque();
    }

    @GwtIncompatible
    public static <E> LinkedBlockingDeque<E> copyToLinkedBlockingDeque(Iterable<? extends E> source) {
        if (source instanceof Collection) {
            return new LinkedBlockingDeque((Collection) source);
        }
        LinkedBlockingDeque deque = new LinkedBlockingDeque();
        CollectionUtils.addAll(deque, source);
        return deque;
    }

    @GwtIncompatible
    public static <E> LinkedBlockingQueue<E> newLinkedBlockingQueue() {
        return new LinkedBlockingQueue();
    }

    @GwtIncompatible
    public static <E> LinkedBlockingQueue<E> newBoundedLinkedBlockingQueue(int count) {
        // The queue holds at most count elements.
        return new LinkedBlockingQueue(count);
    }

    @GwtIncompatible
    public static <E extends Comparable> PriorityBlockingQueue<E> newPriorityBlockingQueue() {
        // With no comparator, elements are ordered by their natural Comparable order.
        return new PriorityBlockingQueue();
    }

    @GwtIncompatible
    public static <E> LinkedBlockingQueue<E> copyToLinkedBlockingQueue(Iterable<? extends E> source) {
        if (source instanceof Collection) {
            return new LinkedBlockingQueue((Collection) source);
        }
        LinkedBlockingQueue queue = new LinkedBlockingQueue();
        CollectionUtils.addAll(queue, source);
        return queue;
    }

    @GwtIncompatible
    public static <E extends Comparable> PriorityBlockingQueue<E> copyToPriorityBlockingQueue(Iterable<? extends E> source) {
        if (source instanceof Collection) {
            return new PriorityBlockingQueue((Collection) source);
        }
        PriorityBlockingQueue queue = new PriorityBlockingQueue();
        CollectionUtils.addAll(queue, source);
        return queue;
    }

    public static <E extends Comparable> PriorityQueue<E> newPriorityQueue() {
        return new PriorityQueue();
    }

    @GwtIncompatible
    public static <E> SynchronousQueue<E> newSynchronousQueue() {
        return new SynchronousQueue();
    }

    public static <E extends Comparable> PriorityQueue<E> copyToPriorityQueue(Iterable<? extends E> source) {
        if (source instanceof Collection) {
            return new PriorityQueue((Collection) source);
        }
        PriorityQueue queue = new PriorityQueue();
        CollectionUtils.addAll(queue, source);
        return queue;
    }

    public static <E> Deque<E> synchronizedDeque(Deque<E> deque) {
        return SynchronizedCollections.deque(deque, null);
    }

    public static <E> Queue<E> synchronizedQueue(Queue<E> queue) {
        return SynchronizedCollections.queue(queue, null);
    }
}
