package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import rx.Observer;
import rx.observers.SerializedSubscriber;
import rx.subjects.Subject;
import rx.observers.SerializedObserver;
import rx.subjects.UnicastSubject;
import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Opens a new inner observable for each value of the opening source and completes it
 * when the observable mapped from that value emits or completes. Source values are
 * forwarded to every inner observable that is open.
 *
 * @param <T> the source value type
 * @param <U> the value type of the opening source
 * @param <V> the value within the closing Observables
 */
public final class MergeMapOperator<T, U, V> implements Observable.Operator<Observable<T>, T> {

    public final Observable<? extends U> source;
    public final Func1<? super U, ? extends Observable<? extends V>> mapper;

    public MergeMapOperator(Observable<? extends U> source, Func1<? super U, ? extends Observable<? extends V>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }
    
    /**
     * The composite owns the merge subscriber, the opening subscriber and every closing
     * subscriber, so a downstream unsubscribe tears all of them down.
     */
    @Override
    public Subscriber<? super T> call(Subscriber<? super Observable<T>> subscriber) {
        
        final CompositeSubscription composite = new CompositeSubscription();
        
        subscriber.add(composite);

        final MergeSubscriber ms = new MergeSubscriber(subscriber, composite);
        
        Subscriber<U> so = new Subscriber<U>() {
            
            @Override
            public void onCompleted() {
                ms.onCompleted();
            }

            @Override
            public void onStart() {
                // Opening values are requested without limit, because each one only opens a
                // window.
                request(Long.MAX_VALUE);
            }
            
            @Override
            public void onError(Throwable e) {
                ms.onError(e);
            }
            
            @Override
            public void onNext(U t) {
                ms.processValue(t);
            }
            
        };
        
        composite.add(ms);
        composite.add(so);
        
        // The subscription starts before the merge subscriber is returned, so windows may open
        // before any source value arrives.
        source.subscribe(so);
        
        return ms;
    }

    /**
     * Pairs the serialized observer side of an inner subject with its observable side.
     * @param <T> the value type within
     */
    public static final class InnerSubject<T> {
        public final Observer<T> subject;
        public final Observable<T> observable;

        public InnerSubject(Observer<T> subject, Observable<T> observable) {
            // Source values and closing signals may arrive on different threads, so the inner
            // observer is serialized.
            this.subject = new SerializedObserver<T>(subject);
            this.observable = observable;
        }
    }
    /**
     * The intermediate handler that forwards upstream values to the inner
     * Subjects and delivers inner observables to the downstream.
     */
    public final class MergeSubscriber extends Subscriber<T> {
        /**
         * The serialized downstream.
         */
        public final Subscriber<? super Observable<T>> subscriber;
        /**
         * The signal end flag.
         */
        public boolean done;
        /**
         * The signal lock.
         */
        public final Object lock;
        /**
         * The subscription to upstream.
         */
        public final CompositeSubscription composite;
        /**
         * The set of active subjects.
         */
        public final List<InnerSubject<T>> activeInners;

        public MergeSubscriber(Subscriber<? super Observable<T>> subscriber, CompositeSubscription composite) {
            // Windows are emitted from the opening source while errors may come from the source or
            // a closer, so the downstream is serialized.
            this.subscriber = new SerializedSubscriber<Observable<T>>(subscriber);
            this.lock = new Object();
            this.activeInners = new LinkedList<InnerSubject<T>>();
            this.composite = composite;
        }
        /**
         * Create an Inner wrapper around a new Subject.
         * @return the Inner wrapper to use
         */
        public InnerSubject<T> createInner() {
            Subject<T, T> ps = UnicastSubject.create();
            return new InnerSubject<T>(ps, ps);
        }
        /**
         * Complete all active inners and the downstream.
         */
        @Override
        public void onCompleted() {
            try {
                List<InnerSubject<T>> list;
                synchronized (lock) {
                    if (done) {
                        return;
                    }
                    done = true;
                    
                    // The list is copied and cleared under the lock but signalled outside it, so
                    // subject callbacks never run while the lock is held. The done flag limits
                    // terminal signals to one.
                    list = new ArrayList<InnerSubject<T>>(activeInners);
                    activeInners.clear();
                }
                
                for (InnerSubject<T> is : list) {
                    is.subject.onCompleted();
                }
                
                subscriber.onCompleted();
            } finally {
                // The composite is released even if an inner or the downstream throws.
                composite.unsubscribe();
            }
        }

        @Override
        public void onStart() {
            // Source values are requested without limit, since each one is forwarded to every open
            // window.
            request(Long.MAX_VALUE);
        }

        /**
         * Forward the upstream value to each active inner.
         * @param t the value
         */
        @Override
        public void onNext(T t) {
            List<InnerSubject<T>> list;
            synchronized (lock) {
                if (done) {
                    return;
                }
                // The snapshot means a value reaches only the windows open when it arrived.
                // Windows opening or closing meanwhile do not affect this loop.
                list = new ArrayList<InnerSubject<T>>(activeInners);
            }
            for (InnerSubject<T> is : list) {
                is.subject.onNext(t);
            }
        }
        /**
         * Process the current upstream value.
         * @param value the upstream value to process
         */
        public void processValue(U value) {
            // The subject is created outside the lock. If the operator is already done, it is
            // discarded and never emitted.
            final InnerSubject<T> inner = createInner();
            synchronized (lock) {
                if (done) {
                    return;
                }
                activeInners.add(inner);
            }
            
            // The window is emitted before the mapper runs, so a mapper failure terminates an
            // already-delivered window through onError.
            subscriber.onNext(inner.observable);
            
            Observable<? extends V> expanded;
            
            try {
                expanded = mapper.call(value);
            } catch (Throwable ex) {
                onError(ex);
                return;
            }
            
            Subscriber<V> sex = new Subscriber<V>() {
                // Only the first value or completion closes the window. Later signals from the
                // closer are ignored.
                public boolean active = true;
                @Override
                public void onCompleted() {
                    if (active) {
                        active = false;
                        removeInner(inner);
                        // A finished closer removes itself, so closers do not accumulate in the
                        // composite.
                        MergeSubscriber.this.composite.remove(this);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    MergeSubscriber.this.onError(e);
                }

                @Override
                public void onNext(V t) {
                    onCompleted();
                }
            };
            // The closer joins the composite before subscribing, so it is removable even when the
            // closing observable signals synchronously.
            composite.add(sex);
            
            expanded.subscribe(sex);
        }
        /**
         * Remove the given inner from the active set if not already removed,
         * then complete the inner subject.
         * @param inner the inner to remove
         */
        public void removeInner(InnerSubject<T> inner) {
            boolean b = false;
            synchronized (lock) {
                // After termination, every window has already been completed, so nothing remains
                // to close.
                if (done) {
                    return;
                }
                Iterator<InnerSubject<T>> it = activeInners.iterator();
                while (it.hasNext()) {
                    // Windows are matched by identity, not equals.
                    if (it.next() == inner) {
                        it.remove();
                        b = true;
                        break;
                    }
                }
            }
            if (b) {
                // Completion is signalled outside the lock, and only by the caller that actually
                // removed the window.
                inner.subject.onCompleted();
            }
        }
        /**
         * Close the composite subscription and pass the error to all active
         * inners.
         * @param e the error
         */
        @Override
        public void onError(Throwable e) {
            try {
                List<InnerSubject<T>> list;
                synchronized (lock) {
                    if (done) {
                        return;
                    }
                    done = true;
                    
                    list = new ArrayList<InnerSubject<T>>(activeInners);
                    activeInners.clear();
                }
                
                for (InnerSubject<T> is : list) {
                    // An error from the source, the mapper or any closer fails every open window
                    // and then the downstream.
                    is.subject.onError(e);
                }
                
                subscriber.onError(e);
            } finally {
                composite.unsubscribe();
            }
        }
        
    }
}
