/*
 * Emits the integers from start to end inclusive to each subscriber, following backpressure. Each
 * subscription gets its own RangeSubscription, which acts as the producer. Through AtomicLong it
 * also holds the count of outstanding requests. A request of Long.MAX_VALUE while nothing is
 * outstanding switches to an unbounded loop. Otherwise the call whose request raises the count
 * from zero runs the emission loop, and requests arriving meanwhile only add to the count for that
 * loop to pick up.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import rx.internal.operators.BackpressureUtils;
import rx.Producer;
import rx.Observable;
import rx.Subscriber;

public final class RangeOnSubscribe implements Observable.OnSubscribe<Integer> {
    public final int start;
    public final int end;

    public RangeOnSubscribe(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void call(Subscriber<? super Integer> Subscriber) {
        Subscriber.setProducer(new RangeSubscription(Subscriber, start, end));
    }

    public static final class RangeSubscription extends AtomicLong implements Producer {

        public static final long serialVersionUID = 4114392207069098388L;

        public final Subscriber<? super Integer> Subscriber;

        /**
         * Next value to emit, held as a long so the exclusive bound end + 1 cannot overflow when
         * end is Integer.MAX_VALUE; written back only when the emission loop pauses.
         */
        public long current;

        public final int end;

        public RangeSubscription(Subscriber<? super Integer> Subscriber, int start, int end) {
            this.Subscriber = Subscriber;
            this.current = start;
            this.end = end;
        }

        public void fastPath() {
            // The bound is exclusive: for start 3 and end 5, e is 6 and 3, 4, 5 are emitted.
            final long e = end + 1L;
            final Subscriber<? super Integer> filter = Subscriber;
            for (long i = current; i != e; i++) {
                if (filter.isUnsubscribed()) {
                    return;
                }
                filter.onNext((int) i);
            }
            if (!filter.isUnsubscribed()) {
                filter.onCompleted();
            }
        }

        /**
         * Runs only in the call that took the count from zero; requested is how many values this
         * round may emit.
         */
        public void slowPath(long requested) {
            final long e = end + 1L;
            long i = current;
            final Subscriber<? super Integer> filter = Subscriber;

            for (;;) {
                long produced = 0L;

                for (;;) {
                    /* Emit until the requests are exhausted or the range has been fully emitted. */
                    if (produced != requested && i != e) {
                        if (filter.isUnsubscribed()) {
                            return;
                        }
                        filter.onNext((int) i);
                        i++;
                        produced++;
                        continue;
                    }

                    if (filter.isUnsubscribed()) {
                        return;
                    }

                    /* If the range has been fully emitted, complete the subscriber and leave. */
                    if (i == e) {
                        filter.onCompleted();
                        return;
                    }

                    /* More may have been requested meanwhile; keep emitting against the new total. */
                    requested = get();
                    // If more was requested while emitting, the loop keeps going against the new
                    // total without touching the count.
                    if (requested != produced) {
                        continue;
                    }
                    // current is saved before the subtraction because, once the count hits zero,
                    // another request may start a new loop from it. Say 5 are requested and 5
                    // produced, and 3 more arrive just before addAndGet: the count becomes 3 and
                    // the outer loop emits three more.
                    current = i;
                    requested = addAndGet(-produced);
                    if (requested == 0L) {
                        return;
                    }
                    break;
                }
            }
        }

        @Override
        public void request(long requested) {
            // Once the count is Long.MAX_VALUE the fast path owns emission, so further requests
            // are ignored.
            if (get() == Long.MAX_VALUE) {
                return;
            }
            // compareAndSet from 0 lets the fast path start only when no slow-path loop is
            // running.
            if (requested == Long.MAX_VALUE && compareAndSet(0, Long.MAX_VALUE)) {

                fastPath();

            } else if (requested > 0L && BackpressureUtils.getAndAddRequest(this, requested) == 0L) {

                // getAndAddRequest returning 0 means no loop is running, so this call becomes the
                // emitter; non-positive requests are ignored.
                slowPath(requested);

            }
        }
    }
}
