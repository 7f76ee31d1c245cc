/*
 * Merges a stream of source observables into one output stream. Each source is subscribed on an IO
 * scheduler worker and resubscribed after an error while a predicate of attempt count and error
 * allows it. The worker, a composite subscription holding the inner subscribers and a producer
 * arbiter are all attached to the child, so unsubscribing the child cancels pending retries and
 * active attempts. Each delivered item is reported to the arbiter, so a resubscribed source
 * continues the outstanding request instead of starting a new one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import rx.internal.producers.ProducerArbiter;
import rx.Producer;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;
import rx.functions.Action0;

public final class RetryOperator<T> implements Observable.Operator<T, Observable<T>> {
    public final Func2<Integer, Throwable, Boolean> predicate;

    public RetryOperator(Func2<Integer, Throwable, Boolean> predicate) {
        this.predicate = predicate;
    }

    @Override public Subscriber<? super Observable<T>> call(Subscriber<? super T> child) {
        TimeSource.ScheduledTask worker = Schedulers.io().newScheduledTask();
        child.add(worker);

        CompositeSubscription producerArbiter = new CompositeSubscription();
        child.add(producerArbiter);

        ProducerArbiter requestCounter = new ProducerArbiter();
        // The arbiter becomes the child's producer, so the child's requests are recorded there and
        // passed to whichever inner source is current.
        child.setProducer(requestCounter);

        return new RetrySubscriber<>(child, predicate, worker, producerArbiter, requestCounter);
    }

    public static final class RetrySubscriber<T> extends Subscriber<Observable<T>> {
        public final Subscriber<? super T> child;
        public final Func2<Integer, Throwable, Boolean> predicate;
        public final TimeSource.ScheduledTask worker;
        public final CompositeSubscription producerArbiter;
        public final ProducerArbiter requestCounter;

        /**
         * Counts every subscribe attempt across all sources and is never reset, so a later
         * source's retry check also sees the attempts made for earlier sources.
         */
        public final AtomicInteger attemptCount = new AtomicInteger();

        public RetrySubscriber(Subscriber<? super T> child,
            Func2<Integer, Throwable, Boolean> predicate,
            TimeSource.ScheduledTask worker,
            CompositeSubscription producerArbiter,
            ProducerArbiter requestCounter) {
            this.child = child;
            this.predicate = predicate;
            this.worker = worker;
            this.producerArbiter = producerArbiter;
            this.requestCounter = requestCounter;
        }

        @Override public void onNext(final Observable<T> source) {
            worker.scheduleOnce(new Action0() {
                @Override public void call() {
                    // The predicate sees 1 after the first attempt fails, 2 after the first retry
                    // fails, and so on.
                    attemptCount.incrementAndGet();

                    // The same action is captured so that a retry reschedules this exact subscribe
                    // step.
                    final Action0 retryTask = this;

                    final Subscriber<T> inner = new Subscriber<T>() {
                        // Blocks every signal after this attempt's first terminal event.
                        public boolean done;

                        @Override public void onCompleted() {
                            if (!done) {
                                done = true;
                                // The first source to complete ends the child's stream.
                                child.onCompleted();
                            }
                        }

                        @Override public void onError(Throwable e) {
                            if (!done) {
                                done = true;
                                // A retry happens only if the predicate approves and the worker is
                                // still subscribed. For example, a predicate allowing count < 3
                                // resubscribes after the first two errors and forwards the third.
                                if (predicate.call(attemptCount.get(), e)
                                    && !worker.isUnsubscribed()) {
                                    worker.scheduleOnce(retryTask);
                                } else {
                                    child.onError(e);
                                }
                            }
                        }

                        @Override public void onNext(T item) {
                            if (!done) {
                                child.onNext(item);
                                // Each delivered item lowers the arbiter's outstanding request, so
                                // after a retry the new subscription is asked only for the
                                // remaining demand.
                                requestCounter.produced(1L);
                            }
                        }

                        @Override public void setProducer(Producer producer) {
                            // Each attempt's producer is handed to the arbiter, which requests
                            // from it the child's remaining demand.
                            requestCounter.setProducer(producer);
                        }
                    };
                    // Registered so that unsubscribing the child also unsubscribes this attempt.
                    producerArbiter.add(inner);
                    source.subscribe(inner);
                }
            });
        }

        /**
         * Outer completion is ignored; the child ends only through an inner completion or a final
         * inner error.
         */
        @Override public void onCompleted() {
        }

        @Override public void onError(Throwable e) {
            // An outer error goes straight to the child without any retry.
            child.onError(e);
        }
    }
}
