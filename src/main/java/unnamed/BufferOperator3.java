/*
 * Moves notifications from an upstream onto a worker taken from a TimeSource and re-emits them to
 * a child, emitting only as many values as the child has requested. The operator's call wraps each
 * child in a BufferSubscriber, except for a DirectTimeSource or InlineTimeSource, where the child
 * is returned unchanged. The BufferSubscriber stores values in a bounded queue, requests one
 * queue's worth from upstream at the start, and requests more in batches as it emits. Every signal
 * and every child request goes through drain, which schedules call on the worker. init must run
 * before the subscriber is used so the child's producer and unsubscription are wired up.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;
import rx.plugins.RxJavaHooks;
import rx.exceptions.MissingBackpressureException;
import rx.internal.operators.NotificationLite;
import rx.internal.util.unsafe.UnsafeAccess;
import rx.Producer;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;

public final class BufferOperator3<T> implements Observable.Operator<T, T> {
    public final TimeSource scheduler;
    public final boolean delayError;
    public final int bufferSize;

    public BufferOperator3(TimeSource scheduler, boolean delayError) {
        this(scheduler, delayError, RingBuffer2.DEFAULT_BUFFER_SIZE);
    }

    public BufferOperator3(TimeSource scheduler, boolean delayError, int bufferSize) {
        this.scheduler = scheduler;
        this.delayError = delayError;
        // A bufferSize of zero or below falls back to RingBuffer2.DEFAULT_BUFFER_SIZE, and the
        // subscriber repeats the same check.
        this.bufferSize = (bufferSize <= 0) ? RingBuffer2.DEFAULT_BUFFER_SIZE : bufferSize;
    }

    /**
     * Builds an operator on Schedulers.getDefault() with errors not delayed, and unlike call below
     * it always adds buffering.
     */
    public static <T> Observable.Operator<T, T> create(final int bufferSize) {
        return new Observable.Operator<T, T>() {
            @Override
            public Subscriber<? super T> call(Subscriber<? super T> child) {
                BufferSubscriber<T> parent = new BufferSubscriber<T>(Schedulers.getDefault(), child, /* no delay error */ false, bufferSize);
                parent.init();
                return parent;
            }
        };
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        // These two time sources get no BufferSubscriber, so the child subscribes upstream
        // directly with no queue, worker or request batching.
        if (scheduler instanceof DirectTimeSource || scheduler instanceof InlineTimeSource) {
            return child;
        }

        BufferSubscriber<T> parent = new BufferSubscriber<T>(scheduler, child, delayError, bufferSize);
        parent.init();
        return parent;
    }

    /**
     * Queues notifications and drains them on the worker, emitting only as many values as the child requested.
     *
     * @param <T>
     */
    public static final class BufferSubscriber<T> extends Subscriber<T> implements Action0 {
        public final Subscriber<? super T> child;
        /**
         * Amount the child has requested and not yet been charged for, raised by the producer set
         * in init and lowered through RequestCounter.produced in call.
         */
        public final AtomicLong requested = new AtomicLong();
        /**
         * Counts drain calls not yet handled, and only the call that moves it from 0 schedules a
         * run on the worker.
         */
        public final AtomicLong wip = new AtomicLong();
        public final Queue<Object> queue;
        public final TimeSource.ScheduledTask worker;
        public final boolean delayErrorFlag;
        /**
         * Values emitted since the last replenishment, written only by call on the worker and
         * carried from one run to the next.
         */
        public long emitted;
        public final int limit;

        /**
         * error is written before the volatile done, so a reader that sees done as true also sees
         * the error.
         */
        public Throwable error;
        public volatile boolean done;

        public BufferSubscriber(final TimeSource scheduler, final Subscriber<? super T> child, final boolean delayErrorFlag, final int bufferSize) {
            this.child = child;
            this.worker = scheduler.newScheduledTask();
            this.delayErrorFlag = delayErrorFlag;

            int calculatedBufferSize = (bufferSize <= 0) ? RingBuffer2.DEFAULT_BUFFER_SIZE : bufferSize;
            // The replenish threshold is three quarters of capacity, e.g. 128 - (128 >> 2) = 96,
            // so after 96 emissions call asks upstream for 96 more.
            limit = calculatedBufferSize - (calculatedBufferSize >> 2);

            // Both queues are bounded to the same capacity, and the choice depends only on whether
            // UnsafeAccess reports Unsafe as available.
            if (UnsafeAccess.isUnsafeAvailable()) {
                queue = new BoundedSpscQueue<Object>(calculatedBufferSize);
            } else {
                queue = new SpscArrayQueue<Object>(calculatedBufferSize);
            }
            // signal that this is an async operator capable of receiving this many
            request(calculatedBufferSize);
        }

        @Override
        public void onCompleted() {
            if (isUnsubscribed() || done) {
                return;
            }
            done = true;
            drain();
        }

        @Override
        public void onError(Throwable e) {
            // A late error can no longer reach the child, so it goes to the global RxJavaHooks
            // error handler instead of being dropped.
            if (isUnsubscribed() || done) {
                RxJavaHooks.onError(e);
                return;
            }
            error = e;
            // mark the state of being done
            done = true;
            drain();
        }

        @Override
        public void onNext(T t) {
            if (isUnsubscribed() || done) {
                return;
            }
            // offer fails only when the queue is full, meaning upstream sent more than was
            // requested, and the value is turned into a MissingBackpressureException error.
            if (!queue.offer(NotificationLite.next(t))) {
                onError(new MissingBackpressureException());
                return;
            }
            drain();
        }

        /**
         * Decides whether the drain loop must stop and delivers the terminal signal when it does.
         * With delayErrorFlag, an error or completion waits until the queue is empty. Without it,
         * an error is sent at once and queued values are discarded, while completion still waits
         * for an empty queue. The worker is unsubscribed in a finally block so it is released even
         * if the child's handler throws.
         */
        public boolean checkTerminated(boolean done, boolean empty, Subscriber<? super T> child, Queue<Object> q) {
            // An unsubscribed child gets nothing more, and clearing the queue drops the buffered
            // values.
            if (child.isUnsubscribed()) {
                q.clear();
                return true;
            }
            if (done) {
                if (delayErrorFlag) {
                    if (empty) {
                        Throwable e = error;
                        try {
                            if (e != null) {
                                child.onError(e);
                            } else {
                                child.onCompleted();
                            }
                        } finally {
                            worker.unsubscribe();
                        }

                        return true;
                    }
                } else {
                    Throwable e = error;
                    if (e != null) {
                        q.clear();
                        try {
                            child.onError(e);
                        } finally {
                            worker.unsubscribe();
                        }
                        return true;
                    } else if (empty) {
                        try {
                            child.onCompleted();
                        } finally {
                            worker.unsubscribe();
                        }
                        return true;
                    }
                }

            }
            return false;
        }

        /**
         * Call this once after construction and before upstream subscribes. Adding the worker and
         * this subscriber to the child means unsubscribing the child stops both the scheduled
         * drain and the upstream.
         */
        public void init() {
            final Subscriber<? super T> child = this.child;
            child.setProducer(new Producer() {
                @Override
                public void request(long n) {
                    // Requests of zero or less are ignored.
                    if (n > 0) {
                        RequestCounter.addRequest(requested, n);
                        drain();
                    }
                }
            });

            child.add(worker);
            child.add(this);
        }

        public void drain() {
            // A drain that is already pending or running is not scheduled again. The increment
            // alone records that another pass is needed, and the running call picks it up through
            // missed.
            if (wip.getAndIncrement() == 0) {
                worker.scheduleOnce(this);
            }
        }

        @Override
        public void call() {
            // Runs only on the worker, and wip keeps runs from overlapping. It emits while
            // requestAmount differs from curr, then checks again for termination. It then stores
            // curr in emitted and subtracts the handled missed count from wip, looping if more
            // drain calls arrived meanwhile.
            long missed = 1L;
            long curr = emitted;
            final Subscriber<? super T> child = this.child;
            final Queue<Object> q = queue;

            do {
                long requestAmount = requested.get();
                while (requestAmount != curr) {
                    // done is read before polling. The producer sets done only after its last
                    // offer, so seeing done as true and then an empty poll means nothing more will
                    // arrive.
                    boolean done = this.done;

                    Object o = q.poll();
                    boolean empty = o == null;

                    if (checkTerminated(done, empty, child, q)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    @SuppressWarnings("unchecked")
                    T value = (T) NotificationLite.getValue(o);

                    child.onNext(value);
                    curr++;

                    // For example, with limit 96 the 96th emission charges 96 against requested
                    // through RequestCounter.produced and takes its result as the new
                    // requestAmount. It then asks upstream for 96 more and resets curr so counting
                    // starts over.
                    if (curr == limit) {
                        requestAmount = RequestCounter.produced(requested, curr);
                        request(curr);

                        curr = 0;
                    }

                }

                // When the request is used up the loop does not poll. Without this check, a
                // completion on an empty queue would go unnoticed until the next request.
                if (requestAmount == curr) {
                    if (checkTerminated(done, q.isEmpty(), child, q)) {
                        return;
                    }
                }

                emitted = curr;
                // If drain was called during this pass, missed becomes the count of those calls
                // and the loop runs again. Otherwise wip returns to 0 and the next drain schedules
                // a new run.
                missed = wip.addAndGet(-missed);

            } while (missed != 0L);
        }
    }
}
