/*
 * Operator that maps every source item with mapper and, once the source ends, emits one final
 * value from errorMapper or completionSupplier, followed by completion. A source error therefore
 * reaches downstream as an ordinary value. The final value is held back while the downstream has
 * no demand left and an upstream producer is set. MapNotificationSubscriber keeps that demand in
 * the atomic requested field, whose top bit marks that the source has terminated and whose other
 * 63 bits count outstanding requests. Requests made before the upstream producer arrives are
 * parked in missedRequested and handed over by setProducer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import rx.internal.operators.BackpressureUtils;
import rx.exceptions.Exceptions;
import rx.Producer;
import rx.Observable;
import rx.Subscriber;

/**
 * Maps each item, the error and the completion of the source to values emitted downstream.
 *
 * @param <T>
 * @param <R>
 */
public final class OperatorMapNotification<T, R> implements Observable.Operator<R, T> {

    public final Func1<? super T, ? extends R> mapper;

    public final Func1<? super Throwable, ? extends R> errorMapper;

    public final ResultCallable<? extends R> completionSupplier;


    public OperatorMapNotification(Func1<? super T, ? extends R> mapper,
                                   Func1<? super Throwable, ? extends R> errorMapper, ResultCallable<? extends R> completionSupplier) {
        this.mapper = mapper;
        this.errorMapper = errorMapper;
        this.completionSupplier = completionSupplier;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super R> o) {
        final MapNotificationSubscriber<T, R> parent = new MapNotificationSubscriber<T, R>(o, mapper, errorMapper, completionSupplier);
        o.add(parent);
        o.setProducer(new Producer() {
            @Override
            public void request(long n) {
                parent.requestMore(n);
            }
        });
        return parent;
    }

    public static final class MapNotificationSubscriber<T, R> extends Subscriber<T> {

        /**
         * This is the sign bit alone; REQUEST_MASK keeps the other 63 bits, so masking recovers
         * the request count from a terminated state.
         */
        public static final long TERMINATED_BIT = Long.MIN_VALUE;

        public static final long REQUEST_MASK = Long.MAX_VALUE;

        public final Subscriber<? super R> child;

        public final Func1<? super T, ? extends R> mapper;

        public final Func1<? super Throwable, ? extends R> errorMapper;

        public final ResultCallable<? extends R> completionSupplier;

        public final AtomicLong requested;

        public final AtomicLong missedRequested;

        public final AtomicReference<Producer> producer;

        /**
         * Counts the items passed downstream; it is subtracted from requested once at termination
         * rather than once per item.
         */
        public long emittedCount;

        /**
         * The value to emit once the source terminates.
         */
        public R lastValue;

        public MapNotificationSubscriber(Subscriber<? super R> actual,
                                         Func1<? super T, ? extends R> mapper,
                                         Func1<? super Throwable, ? extends R> errorMapper,
                                         ResultCallable<? extends R> completionSupplier) {
            this.child = actual;
            this.mapper = mapper;
            this.errorMapper = errorMapper;
            this.completionSupplier = completionSupplier;
            this.requested = new AtomicLong();
            this.missedRequested = new AtomicLong();
            this.producer = new AtomicReference<Producer>();
        }

        @Override
        public void onCompleted() {
            // Demand must account for the items already delivered before emitCompletion decides.
            // With 3 requested and 3 items emitted, requested drops to 0 and the final value waits
            // for another request.
            flushProducedCount();

            try {
                lastValue = completionSupplier.call();
            } catch (Throwable ex) {
                Exceptions.throwOrReport(ex, child);
            }

            emitCompletion();
        }

        @Override
        public void onNext(T t) {
            try {
                emittedCount++;
                child.onNext(mapper.call(t));
            } catch (Throwable ex) {
                Exceptions.throwOrReport(ex, child, t);
            }
        }

        public void flushProducedCount() {
            // if there were onNext produced elements, account for them
            long n = emittedCount;
            if (n != 0L && producer.get() != null) {
                BackpressureUtils.produced(requested, n);
            }
        }

        public void requestMore(long n) {
            if (n < 0) {
                throw new IllegalArgumentException("n >= 0 required but it was " + n);
            }
            if (n == 0) {
                return;
            }
            for (;;) {
                long r = requested.get();
                // After termination a request only adds to the masked count; if that count was 0
                // before this request, the final value and completion are sent now. For example,
                // requested = MIN_VALUE | 0 followed by request(1) emits lastValue and then
                // completes.
                if ((r & TERMINATED_BIT) != 0) {
                    long u = r & REQUEST_MASK;
                    // addCap saturates at Long.MAX_VALUE, which fits in the 63 request bits, so
                    // adding never touches the terminated bit.
                    long v = TERMINATED_BIT | BackpressureUtils.addCap(u, n);
                    if (requested.compareAndSet(r, v)) {
                        if (u == 0L) {
                            if (!child.isUnsubscribed()) {
                                child.onNext(lastValue);
                            }
                            if (!child.isUnsubscribed()) {
                                child.onCompleted();
                            }
                        }
                        break;
                    }
                } else {
                    long u = BackpressureUtils.addCap(r, n);
                    if (requested.compareAndSet(r, u)) {

                        Producer p = producer.get();
                        if (p != null) {
                            p.request(n);
                        } else {
                            BackpressureUtils.getAndAddRequest(missedRequested, n);

                            // the producer may have been set meanwhile
                            final Producer pp = producer.get();
                            if (pp != null) {
                                // Whichever side takes missedRequested with getAndSet(0), here or
                                // in setProducer, forwards it, so a parked amount is forwarded at
                                // most once.
                                long mr = missedRequested.getAndSet(0L);
                                if (mr != 0L) {
                                    pp.request(mr);
                                }
                            }
                        }

                        break;
                    }
                }
            }
        }

        /**
         * Emits the accumulated completion value once the upstream source has finished
         * and there are no outstanding requests from the downstream.
         */
        public void emitCompletion() {
            for (;;) {
                long r = requested.get();
                // The bit is already set only if emitCompletion has run for this subscriber
                // before, so the loop sets it at most once.
                if ((r & TERMINATED_BIT) != 0) {
                    break;
                }

                long u = r | TERMINATED_BIT;
                if (requested.compareAndSet(r, u)) {
                    // The final value goes out now if demand remains (r != 0) or no upstream
                    // producer exists. Otherwise it waits until requestMore sees a zero count
                    // under the terminated bit.
                    if (r != 0L || producer.get() == null) {

                        // The unsubscribe checks are separate, so a child that unsubscribes inside
                        // onNext does not receive onCompleted.
                        if (!child.isUnsubscribed()) {
                            child.onNext(lastValue);
                        }

                        if (!child.isUnsubscribed()) {
                            child.onCompleted();
                        }
                    }
                    break;
                }

            }
        }

        @Override
        public void setProducer(Producer p) {
            // A second producer is rejected with IllegalStateException. Once the first is stored,
            // requests parked in missedRequested are handed to it in one call.
            if (!producer.compareAndSet(null, p)) {
                throw new IllegalStateException("Producer already set!");
            }

            long mr = missedRequested.getAndSet(0L);
            if (mr != 0L) {
                p.request(mr);
            }
        }

        @Override
        public void onError(Throwable e) {
            flushProducedCount();

            try {
                // The mapped error becomes the final value and goes through the same
                // emitCompletion path as normal completion.
                lastValue = errorMapper.call(e);
            } catch (Throwable ex) {
                Exceptions.throwOrReport(ex, child, e);
            }

            emitCompletion();
        }
    }
}
