package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import rx.exceptions.Exceptions;
import rx.exceptions.MissingBackpressureException;
import rx.Producer;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Broadcasts notifications to Subscribers that subscribe while the Subject is active.
 *
 * @param <T>
 *          the value type received and emitted by this Subject subclass
 */
public final class PublishSubject<T> extends AbstractSubject<T, T> {
    /**
     * Same object as the state passed to the superclass; every Observer call below goes to it.
     */
    public final PublishState<T> subject;
    /**
     * Constructs a {@code PublishSubject}.
     *
     * @param state the {@link PublishState} reference shared with the subscribe function.
     */
    public PublishSubject(final PublishState<T> state) {
        super(state);
        subject = state;
    }
    /**
     * Constructs a new empty {@code PublishSubject}.
     * @param <T> the value type in and out
     * @return an empty {@code PublishSubject}, ready to accept values.
     */
    public static <T> PublishSubject<T> create() {
        return new PublishSubject<T>(new PublishState<T>());
    }
    @Override
    public void onComplete() {
        subject.onComplete();
    }
    @Override
    public void onNext(final T element) {
        subject.onNext(element);
    }
    @Override
    public boolean hasObservers() {
        // Compares the array length, so it is false both before anyone subscribes and after
        // termination.
        return subject.get().length != 0;
    }
     /**
     * Returns the Throwable that terminated the Subject.
     * @return the Throwable that terminated the Subject or null if the Subject
     *         has not terminated yet
     */
    public Throwable getThrowable() {
        // Identity check against the shared terminated array; the empty array also has length
        // zero, so length can't tell them apart.
        if (subject.get() == PublishState.TERMINATED_SUBSCRIBERS) {
            return subject.error;
        }
        return null;
    }
    /**
     * Returns true if the Subject has completed.
     * @return true if the Subject has completed
     */
    public boolean hasCompleted() {
        // Completed means terminated with no stored error; onError stores its error before
        // terminating.
        return subject.get() == PublishState.TERMINATED_SUBSCRIBERS && subject.error == null;
    }
    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }
    /**
     * Returns true if the subject has terminated with an exception.
     * @return true if the subject has terminated with an exception.
     */
    public boolean hasThrowable() {
        return subject.get() == PublishState.TERMINATED_SUBSCRIBERS && subject.error != null;
    }
    /** The publish subject's state. */
    public static final class PublishState<T> extends AtomicReference<PublishSubscription<T>[]> implements Observable.OnSubscribe<T>, Observer<T> {
        public static final long serialVersionUID = -7568940796666027140L;

        /** A shared default instance to reduce allocation of new subscriber arrays. */
        @SuppressWarnings("rawtypes")
        public static final PublishSubscription[] EMPTY_SUBSCRIBERS = new PublishSubscription[0];
        /** A shared terminated indicator to avoid allocating new subscriber arrays. */
        @SuppressWarnings("rawtypes")
        public static final PublishSubscription[] TERMINATED_SUBSCRIBERS = new PublishSubscription[0];
        /** The error the subject terminated with, if any. */
        public Throwable error;
        
        public PublishState() {
            // Starts with the shared empty array. Only the identity of TERMINATED_SUBSCRIBERS
            // marks termination.
            lazySet(EMPTY_SUBSCRIBERS);
        }

        /**
         * Copy-on-write add: builds a new array one longer and swaps it in. Returns false once
         * terminated, so the caller delivers the terminal event itself.
         */
        public boolean add(PublishSubscription<T> ps) {
            for (;;) {
                PublishSubscription<T>[] a = get();
                if (a == TERMINATED_SUBSCRIBERS) {
                    return false;
                }
                int n = a.length;
                @SuppressWarnings("unchecked")
                PublishSubscription<T>[] b = new PublishSubscription[n + 1];
                System.arraycopy(a, 0, b, 0, n);
                b[n] = ps;
                // Retries when a concurrent add, remove or termination replaced the array since it
                // was read.
                if (compareAndSet(a, b)) {
                    return true;
                }
            }
        }
        
        @Override
        public void onComplete() {
            // Swapping in the terminated array makes later add calls fail and sends each current
            // subscriber exactly one onComplete.
            for (PublishSubscription<T> ps : getAndSet(TERMINATED_SUBSCRIBERS)) {
                ps.onComplete();
            }
        }
        @Override
        public void call(Subscriber<? super T> t) {
            PublishSubscription<T> ps = new PublishSubscription<T>(this, t);
            // The producer is set before registration so requests reach this subscription. Adding
            // it to t lets unsubscribing t remove it.
            t.setProducer(ps);
            t.add(ps);
            if (add(ps)) {
                // An unsubscribe that ran before add finished found nothing to remove, so it is
                // checked again here.
                if (ps.isUnsubscribed()) {
                    remove(ps);
                }
            } else {
                // error is written before the terminated array is swapped in, so a failed add sees
                // it. Null means completion.
                Throwable ex = error;
                if (ex != null) {
                    t.onError(ex);
                } else {
                    t.onCompleted();
                }
            }
        }
        /**
         * Removes the subscription from the subscribers array atomically.
         * @param ps the subscription to remove
         */
        public void remove(PublishSubscription<T> ps) {
            for (;;) {
                PublishSubscription<T>[] a = get();
                // Nothing to remove from the shared empty or terminated arrays.
                if (a == TERMINATED_SUBSCRIBERS || a == EMPTY_SUBSCRIBERS) {
                    return;
                }
                
                int j = -1;
                int n = a.length;
                
                for (int i = 0; i < n; i++) {
                    if (a[i] == ps) {
                        j = i;
                        break;
                    }
                }
                
                // Not found, so it was already removed.
                if (j < 0) {
                    return;
                }
                
                PublishSubscription<T>[] b;
                
                // Removing the last subscriber reuses the shared empty array instead of
                // allocating.
                if (n == 1) {
                    b = EMPTY_SUBSCRIBERS;
                } else {
                    b = new PublishSubscription[n - 1];
                    System.arraycopy(a, 0, b, 0, j);
                    System.arraycopy(a, j + 1, b, j, n - j - 1);
                }
                
                if (compareAndSet(a, b)) {
                    return;
                }
            }
        }
        @Override
        public void onNext(T t) {
            // Iterates a snapshot, so subscribers added during emission don't get this value.
            for (PublishSubscription<T> ps : get()) {
                ps.onNext(t);
            }
        }
        @Override
        public void onError(Throwable e) {
            // Must be set before the swap below so hasThrowable and late subscribers see it.
            error = e;
            List<Throwable> errors = null;
            // Every subscriber gets the error even if an earlier one throws. Those throwables are
            // collected and logged together.
            for (PublishSubscription<T> ps : getAndSet(TERMINATED_SUBSCRIBERS)) {
                try {
                    ps.onError(e);
                } catch (Throwable ex) {
                    if (errors == null) {
                        errors = new ArrayList<Throwable>(1);
                    }
                    errors.add(ex);
                }
            }
            Exceptions.throwIfAny(errors);
        }
    }
    
    /** 
     * Manages requests and terminal events for a single subscriber.
     * @param <T> the value type
     */
    public static final class PublishSubscription<T>
    extends AtomicLong
    implements Producer, Subscription, Observer<T> {
        public static final long serialVersionUID = 6451806817170721536L;
        /**
         * The AtomicLong value is the total requested count. Long.MIN_VALUE marks unsubscribed.
         */
        public final PublishState<T> subject;
        public final Subscriber<? super T> subscriber;
        
        /**
         * Total values delivered. Only onNext writes it.
         */
        public long emitted;
        
        public PublishSubscription(PublishState<T> subject, Subscriber<? super T> subscriber) {
            this.subject = subject;
            this.subscriber = subscriber;
        }
        @Override
        public boolean isUnsubscribed() {
            return get() == Long.MIN_VALUE;
        }
        @Override
        public void onComplete() {
            if (get() != Long.MIN_VALUE) {
                subscriber.onCompleted();
            }
        }
        @Override
        public void unsubscribe() {
            // getAndSet lets only the first unsubscribe call remove this subscription from the
            // subject.
            if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
                subject.remove(this);
            }
        }
        @Override
        public void request(long n) {
            if (RequestHelper.isValid(n)) {
                // Adds n to the requested total in a CAS loop and stops if unsubscribed meanwhile.
                for (;;) {
                    long r = get();
                    if (r == Long.MIN_VALUE) {
                        return;
                    }
                    long u = RequestHelper.addRequest(r, n);
                    if (compareAndSet(r, u)) {
                        return;
                    }
                }
            }
        }
        @Override
        public void onNext(T t) {
            long r = get();
            if (r != Long.MIN_VALUE) {
               long e = emitted;
               // Equal totals mean no outstanding request: with 3 requested and 3 emitted, the 4th
               // value fails this subscriber.
               if (r != e) {
                   emitted = e + 1;
                   subscriber.onNext(t);
               } else {
                   // Unsubscribes first so no further values or terminal events reach it after
                   // this error.
                   unsubscribe();
                   subscriber.onError(new MissingBackpressureException("PublishSubject: could not emit value due to lack of requests"));
               }
            }
        }
        @Override
        public void onError(Throwable e) {
            if (get() != Long.MIN_VALUE) {
                subscriber.onError(e);
            }
        }
        
    }
}
