/*
 * Splits a source stream into lists of count items and starts a new list every skip items. call
 * compares the two numbers to pick one of three subscribers. Each subscriber turns the child's
 * requests for lists into requests for source items through its own producer, so demand is counted
 * in lists downstream and in items upstream. Each subscriber is added to the child, so
 * unsubscribing the child also stops it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import rx.exceptions.MissingBackpressureException;
import rx.internal.operators.BackpressureUtils;
import rx.Producer;
import rx.Observable;
import rx.Subscriber;

/**
 * Buffers elements from a source until a predefined number has been reached and
 * starts over immediately.
 * <p>
 * Depending on the relation of overlapping elements, buffers can be dropped (skip &gt; count)
 * or overlapping (skip &lt; count)
 *
 * @param <T> the value type of the source and the lists
 */
public final class BufferWithCountAndSkip<T> implements Observable.Operator<List<T>, T> {
    public final int skip;
    public final int count;

    /**
     * Constructs the operator with the given count and skip parameters.
     *
     * @param count how many items should go into each buffer
     * @param skip  how many items to skip before starting a new buffer
     */
    public BufferWithCountAndSkip(int count, int skip) {
        // Both values must be at least 1, or construction fails before any subscription exists.
        if (count <= 0) {
            throw new IllegalArgumentException("count must be greater than 0");
        }
        if (skip <= 0) {
            throw new IllegalArgumentException("skip must be greater than 0");
        }
        this.count = count;
        this.skip = skip;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super List<T>> child) {
        // With count 3, skip 3 picks ExactBuffer, skip 5 picks SkippingBuffer and skip 2 picks
        // OverlappingBuffer.
        if (skip == count) {
            ExactBuffer<T> buffer = new ExactBuffer<T>(child, count);
            // Adding the buffer to the child links their subscriptions, and the producer set next
            // converts list requests into item requests.
            child.add(buffer);
            child.setProducer(buffer.createProducer());
            return buffer;
        }
        if (skip > count) {
            SkippingBuffer<T> buffer = new SkippingBuffer<T>(child, count, skip);
            child.add(buffer);
            child.setProducer(buffer.createProducer());
            return buffer;
        }
        OverlappingBuffer<T> buffer = new OverlappingBuffer<T>(child, count, skip);
        child.add(buffer);
        child.setProducer(buffer.createProducer());
        return buffer;
    }

    public static final class ExactBuffer<T> extends Subscriber<T> {
        public final Subscriber<? super List<T>> child;
        public final int count;

        public List<T> buffer;

        public ExactBuffer(Subscriber<? super List<T>> child, int count) {
            this.child = child;
            this.count = count;
            // Starts with zero demand, so upstream sends nothing until the producer forwards a
            // request.
            request(0L);
        }

        @Override
        public void onNext(T t) {
            List<T> b = buffer;
            // A list is created only when an item arrives after the previous list was emitted, so
            // an empty source leaves buffer null and emits no list.
            if (b == null) {
                b = new ArrayList<T>(count);
                buffer = b;
            }
            b.add(t);

            // Clearing buffer before emitting makes the next item open a fresh list; with count 3,
            // items a, b and c emit [a, b, c] and d starts a new list.
            if (b.size() == count) {
                buffer = null;
                child.onNext(b);
            }

        }

        @Override
        public void onError(Throwable e) {
            buffer = null;
            child.onError(e);
        }

        @Override
        public void onCompleted() {
            // A partly filled list is still emitted at completion, so 7 items with count 3 yield
            // [1,2,3], [4,5,6] and [7].
            List<T> b = buffer;
            if (b != null) {
                child.onNext(b);
            }
            child.onCompleted();

        }

        public Producer createProducer() {
            return new Producer() {

                @Override
                public void request(long n) {
                    if (n < 0L) {
                        throw new IllegalArgumentException("n >= required but it was " + n);
                    }
                    if (n != 0L) {
                        // n requested buffers which is count * n elements
                        long u = BackpressureUtils.multiplyCap(n, count);
                        // multiplyCap caps the product at Long.MAX_VALUE instead of overflowing,
                        // so an unbounded list request stays unbounded.
                        ExactBuffer.this.request(u);
                    }
                }

            };
        }
    }

    public static final class SkippingBuffer<T> extends Subscriber<T> {
        public final Subscriber<? super List<T>> child;
        public final int count;
        public final int skip;

        public List<T> buffer;

        /**
         * Position of the next element within the current skip period.
         */
        public long index;

        public SkippingBuffer(Subscriber<? super List<T>> child, int count, int skip) {
            this.child = child;
            this.count = count;
            this.skip = skip;
            request(0L);
        }

        @Override
        public void onNext(T t) {

            long i = index;
            List<T> b = buffer;
            // index 0 marks the start of a skip period, where a new list begins and collects items
            // until it holds count of them.
            if (i == 0) {
                b = new ArrayList<T>(count);
                buffer = b;

            }
            i++;
            // With count 2 and skip 3, items 1 to 6 enter at index 0,1,2,0,1,2, so [1,2] and [4,5]
            // are emitted and items 3 and 6 are dropped.
            if (i == skip) {
                index = 0;
            } else {
                index = i;
            }
            // b is null for items that come after this period's list has filled; those items are
            // dropped.
            if (b != null) {
                b.add(t);
                if (b.size() == count) {
                    buffer = null;
                    child.onNext(b);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            buffer = null;
            child.onError(e);
        }

        @Override
        public void onCompleted() {
            List<T> b = buffer;
            if (b != null) {
                buffer = null;
                child.onNext(b);
            }
            child.onCompleted();
        }

        public Producer createProducer() {
            return new SkippingProducer();
        }

        /**
         * The flag marks whether the first nonzero request has been handled, because only the
         * first batch of lists has no gap in front of it.
         */
        public final class SkippingProducer extends AtomicBoolean implements Producer {
            public static final long serialVersionUID = 3428177408082367154L;

            @Override
            public void request(long n) {
                if (n < 0L) {
                    throw new IllegalArgumentException("n >= 0 required but it was " + n);
                }
                if (n != 0L) {
                    // The first request wins compareAndSet; with count 2, skip 3 and n 2 it asks
                    // for 4 + 1 = 5 items. Each later request asks for n * skip items, here 6,
                    // because every further list is preceded by a gap.
                    if (get() || !compareAndSet(false, true)) {
                        // n full buffers
                        long u = BackpressureUtils.multiplyCap(n, skip);
                        SkippingBuffer.this.request(u);
                    } else {
                        // n buffers to fill
                        long u = BackpressureUtils.multiplyCap(n, count);
                        // + the n - 1 gaps between them
                        u = BackpressureUtils.addCap(u, BackpressureUtils.multiplyCap(skip - count, n - 1));
                        SkippingBuffer.this.request(u);
                    }
                }
            }

        }


    }

    public static final class OverlappingBuffer<T> extends Subscriber<T> {
        public final Subscriber<? super List<T>> child;
        public final int count;
        public final int skip;

        /**
         * requested counts lists the child asked for and produced counts lists emitted; the two
         * are reconciled at completion.
         */
        public final AtomicLong requested;
        public long produced;
        /**
         * Position of the next item within the current skip period, wrapping to 0 after skip
         * items.
         */
        public long index;
        /**
         * Open lists in the order they were started; the head is the oldest, so it fills first.
         */
        public final ArrayDeque<List<T>> buffers;

        public OverlappingBuffer(Subscriber<? super List<T>> child, int count, int skip) {
            this.child = child;
            this.count = count;
            this.skip = skip;
            this.buffers = new ArrayDeque<List<T>>();
            this.requested = new AtomicLong();
            request(0L);
        }

        @Override
        public void onNext(T t) {

            long i = index;
            // A new list opens every skip items; with count 3 and skip 2, items 1 to 5 open lists
            // at items 1, 3 and 5.
            if (i == 0) {
                ArrayList<T> b = new ArrayList<T>(count);
                buffers.offer(b);
            }
            i++;
            if (i == skip) {
                index = 0;
            } else {
                index = i;
            }
            // Every item goes into every open list, which is what makes the lists overlap.
            for (List<T> b : buffers) {
                b.add(t);
            }
            List<T> b = buffers.peek();
            // Only the head can be full. With count 3 and skip 2, item 3 completes [1,2,3] while
            // [3] stays open, and item 5 then completes [3,4,5].
            if (b != null && b.size() == count) {
                buffers.poll();
                produced++;
                child.onNext(b);
            }
        }

        @Override
        public void onError(Throwable e) {
            buffers.clear();
            child.onError(e);
        }

        @Override
        public void onCompleted() {
            // Lists already emitted are subtracted from requested so the drain sees only the
            // remaining demand. If more were emitted than requested, the child gets
            // MissingBackpressureException instead of completion.
            long p = produced;
            if (p != 0L) {
                if (p > requested.get()) {
                    child.onError(new MissingBackpressureException("More produced than requested? " + p));
                    return;
                }
                requested.addAndGet(-p);
            }
            // postCompleteDone hands the child the still-open, partially filled lists as its
            // demand allows, and then completes it.
            BackpressureUtils.postCompleteDone(requested, buffers, child);

        }

        public Producer createProducer() {
            return new OverlappingProducer();
        }

        public final class OverlappingProducer extends AtomicBoolean implements Producer {
            public static final long serialVersionUID = -4015894850868853147L;

            @Override
            public void request(long n) {
                // postCompleteRequest records n. After completion it drains the leftover lists
                // itself and returns false, so upstream is asked for more items only while the
                // source is still running.
                if (BackpressureUtils.postCompleteRequest(requested, n, buffers, child)) {
                    if (n != 0L) {
                        // The first request asks for one full list plus skip items for each
                        // further list; with count 3, skip 2 and n 2 that is 3 + 2 = 5 items.
                        // Later requests ask for skip items per list.
                        if (get() || !compareAndSet(false, true)) {
                            long c = BackpressureUtils.multiplyCap(skip, n);
                            OverlappingBuffer.this.request(c);
                        } else {
                            // n - 1 skip
                            long c = BackpressureUtils.multiplyCap(skip, n - 1);
                            c = BackpressureUtils.addCap(c, count);
                            OverlappingBuffer.this.request(c);
                        }
                    }
                }
            }
        }


    }

}
