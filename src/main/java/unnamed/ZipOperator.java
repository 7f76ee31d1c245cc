/*
 * Combines several Observables into one stream. Each source's latest value is kept in a slot. From
 * the moment every slot holds a value, each new value from any source queues a copy of all the
 * slots, and the zipper function turns that copy into one output. ZipCoordinator owns the slots
 * and the queue and acts as the child's Producer, emitting only as far as the child has requested.
 * One ZipInner per source reports values, errors and completion back by index, and upstream demand
 * is renewed one item at a time.
 */
package unnamed;

import rx.internal.util.atomic.SpscLinkedArrayQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import rx.plugins.RxJavaHooks;
import rx.exceptions.CompositeException;
import rx.functions.FuncN;
import rx.internal.operators.BackpressureUtils;
import rx.internal.operators.NotificationLite;
import rx.Producer;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public final class ZipOperator<T, R> implements Observable.OnSubscribe<R> {

    public final Observable<? extends T>[] sources;
    public final Iterable<? extends Observable<? extends T>> sourcesIterable;
    public final FuncN<? extends R> zipper;
    public final int bufferSize;
    public final boolean delayError;

    /**
     * Reads sources from the iterable, using the default buffer size and not delaying errors.
     */
    public ZipOperator(Iterable<? extends Observable<? extends T>> sourcesIterable, FuncN<? extends R> zipper) {
        this(null, sourcesIterable, zipper, RingBuffer2.DEFAULT_BUFFER_SIZE, false);
    }

    public ZipOperator(Observable<? extends T>[] sources, Iterable<? extends Observable<? extends T>> sourcesIterable, FuncN<? extends R> zipper, int bufferSize, boolean delayError) {
        this.sources = sources;
        this.sourcesIterable = sourcesIterable;
        this.zipper = zipper;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public void call(Subscriber<? super R> child) {
        Observable<? extends T>[] sourceArray = sources;
        int length;
        // Sources come from the array when one is given, otherwise from the iterable; a List is
        // copied in one step.
        if (sourceArray == null) {
            Iterable<? extends Observable<? extends T>> iterable = sourcesIterable;
            if (iterable instanceof List) {
                List<? extends Observable<? extends T>> list = (List<? extends Observable<? extends T>>) iterable;
                sourceArray = new Observable[list.size()];
                sourceArray = list.toArray(sourceArray);
                length = sourceArray.length;
            } else {
                // Collects the sources, growing the array by a quarter when it is full.
                Observable[] collected = new Observable[8];
                int i = 0;
                for (Observable<? extends T> observable : sourcesIterable) {
                    // Growth example: a full array of 8 becomes (8 >> 2) + 8 = 10, then 12, then
                    // 15.
                    if (i == collected.length) {
                        Observable[] larger = new Observable[(i >> 2) + i];
                        System.arraycopy(collected, 0, larger, 0, i);
                        collected = larger;
                    }
                    collected[i] = observable;
                    i++;
                }
                sourceArray = collected;
                // Only the first i entries are used, and any trailing entries of collected stay
                // null.
                length = i;
            }
        } else {
            length = sourceArray.length;
        }
        // With no sources, the child completes at once and no subscription is made.
        if (length == 0) {
            child.onCompleted();
        } else {
            new ZipCoordinator<>(child, zipper, length, bufferSize, delayError).subscribeSources(sourceArray);
        }
    }

    /**
     * Extends AtomicInteger to serve as the drain work counter: only the caller that raises it
     * from 0 drains, and other callers just increment it so the draining loop runs again.
     */
    public static final class ZipCoordinator<T, R> extends AtomicInteger implements Producer, Subscription {
        public static final long serialVersionUID = 8567835998786448817L;
        /**
         * Marks a slot that has not yet received a value, so it can be told apart from a stored
         * null.
         */
        public static final Object EMPTY = new Object();

        public final Subscriber<? super R> child;
        public final FuncN<? extends R> zipper;
        public final ZipInner<T, R>[] inners;
        /**
         * One latest-value slot per source, indexed like inners.
         */
        public final Object[] current;
        public final AtomicReference<Throwable> errors;
        /**
         * Holds entries in pairs: the reporting ZipInner followed by its snapshot array.
         */
        public final SpscLinkedArrayQueue<Object> queue;
        public final int bufferSize;
        public final boolean delayError;

        public final AtomicLong requested;
        /**
         * filledCount counts slots that have received their first signal, and completedCount
         * counts finished sources; both are only touched inside synchronized (this).
         */
        public int filledCount;
        public int completedCount;
        public volatile boolean done;
        public volatile boolean cancelled;

        public ZipCoordinator(Subscriber<? super R> child, FuncN<? extends R> zipper,
                              int count, int bufferSize, boolean delayError) {
            this.child = child;
            this.zipper = zipper;
            this.bufferSize = bufferSize;
            this.delayError = delayError;

            Object[] current = new Object[count];
            Arrays.fill(current, EMPTY);
            this.current = current;

            @SuppressWarnings("unchecked")
            ZipInner<T, R>[] inners = new ZipInner[count];
            this.inners = inners;

            queue = new SpscLinkedArrayQueue<>(bufferSize);

            requested = new AtomicLong();
            errors = new AtomicReference<>();
        }

        @Override
        public boolean isUnsubscribed() {
            return cancelled;
        }

        /**
         * Drops pending snapshots and unsubscribes every inner, which stops all sources.
         */
        public void clearAll(Queue<?> queue) {
            queue.clear();
            for (ZipInner<T, R> ru : inners) {
                ru.unsubscribe();
            }
        }

        /**
         * Returns true once the child has been terminated or the coordinator is cancelled. With
         * errorDelayed, a finished coordinator waits until the queue is empty and then signals the
         * stored error or completion. Without it, a stored error discards the queued snapshots and
         * is signalled at once.
         */
        public boolean checkTerminated(boolean d, boolean empty, Subscriber<?> a,
                                Queue<?> queue, boolean errorDelayed) {
            if (cancelled) {
                clearAll(queue);
                return true;
            }

            if (d) {
                if (errorDelayed) {
                    if (empty) {
                        Throwable e = errors.get();
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onCompleted();
                        }
                        return true;
                    }
                } else {
                    Throwable e = errors.get();
                    if (e != null) {
                        clearAll(queue);
                        a.onError(e);
                        return true;
                    } else
                    if (empty) {
                        a.onCompleted();
                        return true;
                    }
                }
            }

            return false;
        }

        // A null value marks the source at index as completed; otherwise its slot is updated and,
        // once every slot holds a value, a snapshot is queued.
        public void innerNext(Object value, int index) {
            final ZipInner<T, R> inner = inners[index];

            int filled;
            int bufferSize;
            boolean d;
            synchronized (this) {
                final Object[] current = this.current;
                // bufferSize here holds the number of sources, which is the slot count.
                bufferSize = current.length;

                Object o = current[index];
                filled = filledCount;
                // A slot's first signal, whether a value or a completion, raises filledCount.
                if (o == EMPTY) {
                    filledCount = ++filled;
                }

                int complete = completedCount;
                if (value == null) {
                    completedCount = ++complete;
                } else {
                    // NotificationLite.getValue unwraps the value, so a null item from a source is
                    // stored as null in its slot.
                    current[index] = NotificationLite.getValue(value);
                }

                d = filled == bufferSize;

                // Finishes when all sources have completed, or when a source completes without
                // ever emitting, since no later snapshot could include it. For example, with 3
                // sources, if source 1 completes before its first value, done is set even though
                // sources 0 and 2 go on.
                if (complete == bufferSize || (value == null && o == EMPTY)) {
                    done = true;
                } else
                if (!(value == null || !d)) {
                    // The snapshot is a clone, so later slot updates do not change values already
                    // queued.
                    queue.offer(inner, current.clone());
                } else
                if (value == null && errors.get() != null && (o == EMPTY || !delayError)) {
                    done = true;
                }
            }

            // A value taken in before all slots are filled is replaced at once by a request for
            // one more. Otherwise drain handles the queued snapshot or the terminal state, and
            // requests more after emitting.
            if (!d && value != null) {
                inner.requestMore(1);
            } else {
                drain();
            }
        }

        @SuppressWarnings("unchecked")
        public void drain() {
            // A nonzero counter means another thread is draining; this increment makes that thread
            // loop once more.
            if (getAndIncrement() != 0) {
                return;
            }
            SpscLinkedArrayQueue<Object> queue = this.queue;
            Subscriber<? super R> a = this.child;
            boolean delayError = this.delayError;

            AtomicLong ra = this.requested;

            int missed = 1;

            for (;;) {
                // Termination is checked before demand, so completion and errors are delivered
                // even when nothing is requested.
                if (checkTerminated(done, queue.isEmpty(), a, queue, delayError)) {
                    return;
                }

                long requestAmount = ra.get();
                long emitted = 0L;

                // Emits at most the requested amount; for example, with 3 requested and 5
                // snapshots queued, 2 stay queued until more is requested.
                while (emitted != requestAmount) {
                    boolean d = done;
                    ZipInner<T, R> inner = (ZipInner<T, R>)queue.peek();
                    boolean empty = inner == null;

                    if (checkTerminated(d, empty, a, queue, delayError)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    // Each queue entry is the inner subscriber followed by its snapshot array.
                    queue.poll();
                    Object[] array = (Object[])queue.poll();

                    if (array == null) {
                        cancelled = true;

                        clearAll(queue);

                        a.onError(new IllegalStateException("Broken queue?! Sender received but not the array."));
                        return;
                    }

                    R result;
                    try {
                        result = zipper.call(array);
                    } catch (Throwable ex) {
                        // A zipper failure cancels everything and ends the child with that error.
                        cancelled = true;

                        clearAll(queue);

                        a.onError(ex);
                        return;
                    }

                    a.onNext(result);

                    // Replaces the consumed snapshot with one more item from the source that
                    // produced it.
                    inner.requestMore(1);

                    emitted++;

                }

                if (emitted != 0L) {
                    // Unbounded demand (Long.MAX_VALUE) is never decremented.
                    if (requestAmount != Long.MAX_VALUE) {
                        BackpressureUtils.produced(ra, emitted);
                    }
                }

                // Subtracts the work accounted for in this pass; a nonzero result means new work
                // arrived meanwhile, and the loop repeats.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }

        }

        /**
         * Accumulates errors without locking. The first error is stored as is, a second wraps both
         * in a CompositeException, and later ones go into a new CompositeException; for example,
         * e1, e2 and e3 give CompositeException[e1, e2, e3]. compareAndSet retries if another
         * thread changed the value meanwhile.
         */
        public void addError(Throwable t) {
            AtomicReference<Throwable> er = errors;
            for (;;) {
                Throwable e = er.get();
                Throwable u;
                if (e != null) {
                    if (e instanceof CompositeException) {
                        List<Throwable> list = new ArrayList<>(
                                ((CompositeException) e).getExceptions());
                        list.add(t);
                        u = new CompositeException(list);
                    } else {
                        u = new CompositeException(Arrays.asList(e, t));
                    }
                } else {
                    u = t;
                }
                if (er.compareAndSet(e, u)) {
                    break;
                }
            }
        }

        public void subscribeSources(Observable<? extends T>[] sources) {
            ZipInner<T, R>[] inners = this.inners;
            int len = inners.length;

            for (int i = 0; i < len; i++) {
                inners[i] = new ZipInner<>(this, i);
            }
            // Inners exist before setProducer, which can call request and drain at once.
            lazySet(0);
            child.add(this);
            child.setProducer(this);

            for (int i = 0; i < len; i++) {
                // Stops subscribing the remaining sources once cancelled, for example when the
                // child unsubscribed or an earlier source's value made the zipper throw.
                if (cancelled) {
                    return;
                }
                sources[i].subscribe(inners[i]);
            }
        }

        @Override
        public void unsubscribe() {
            if (!cancelled) {
                cancelled = true;

                // If no drain is running, the queue is cleared here; otherwise the running drain
                // sees cancelled and clears it. The counter is left nonzero, so later drain calls
                // return immediately.
                if (getAndIncrement() == 0) {
                    clearAll(queue);
                }
            }
        }

        @Override
        public void request(long n) {
            // Negative requests throw, and zero is ignored. getAndAddRequest keeps the total from exceeding
            // Long.MAX_VALUE.
            if (n < 0) {
                throw new IllegalArgumentException("n >= required but it was " + n);
            }
            if (n != 0L) {
                BackpressureUtils.getAndAddRequest(requested, n);
                drain();
            }
        }
    }

    /**
     * Subscribes to one source and reports to the parent under its index; done drops any signal
     * that arrives after termination.
     */
    public static final class ZipInner<T, R> extends Subscriber<T> {
        public final ZipCoordinator<T, R> parent;
        public final int index;
        public boolean done;

        public ZipInner(ZipCoordinator<T, R> parent, int index) {
            this.parent = parent;
            this.index = index;
            // Requests bufferSize items up front as the initial prefetch, before the source is
            // subscribed.
            request(parent.bufferSize);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // NotificationLite.next turns a null item into a non-null marker, which keeps null
            // free to mean completion in innerNext.
            parent.innerNext(NotificationLite.next(t), index);
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // An error after termination cannot reach the child, so it goes to the global
                // RxJavaHooks error handler.
                RxJavaHooks.onError(e);
            } else {
                // The error is stored before innerNext runs, so innerNext and drain both see it.
                parent.addError(e);
                done = true;
                parent.innerNext(null, index);
            }
        }

        @Override
        public void onCompleted() {
            if (done) {
                return;
            }
            done = true;
            parent.innerNext(null, index);
        }

        /**
         * Exposes Subscriber's protected request method to the coordinator.
         */
        public void requestMore(long n) {
            request(n);
        }
    }
}
