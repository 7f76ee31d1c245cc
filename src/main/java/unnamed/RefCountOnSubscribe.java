package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import rx.subscriptions.Subscriptions;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.functions.Action0;

/**
 * Connectable observable wrapper that keeps track of active Subscribers and disconnects
 * from the upstream source observable when all of them unsubscribe.
 * 
 * @param <T> the value type of the sequence
 */
public final class RefCountOnSubscribe<T> implements Observable.OnSubscribe<T> {
    /**
     * The current connection; guarded by lock.
     */
    public volatile CompositeSubscription connection = new CompositeSubscription();
    /**
     * The number of Subscribers; guarded by lock.
     */
    public final AtomicInteger subscriptionCount = new AtomicInteger(0);
    /**
     * Synchronization lock.
     */
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * The underlying connectable source.
     */
    public final ValueObservable<? extends T> source;

    /**
     * Constructs a RefCountOnSubscribe with the shared source.
     * @param source the shared source
     */
    public RefCountOnSubscribe(ValueObservable<? extends T> source) {
        // The source must also be connectable through connect; when it implements Subscription,
        // the last disconnect unsubscribes it as well.
        this.source = source;
    }
    
    @Override
    public void call(Subscriber<? super T> subscriber) {
        // The lock stays held through connect so that concurrent first subscribers cannot open two
        // connections. It is reentrant, so cleanup and disconnect can take it again on this thread
        // while the source emits synchronously.
        lock.lock();

        // Only the change from zero to one connects. Later subscribers join the current
        // connection.
        if (subscriptionCount.incrementAndGet() == 1) {
            // the connect action releases the lock itself once it has run
            final AtomicBoolean writeLocked = new AtomicBoolean(true);

            try {
                source.connect(createConnectAction(subscriber, writeLocked));
            } finally {
                // This is still true only if connect returned or threw without running the action.
                // Otherwise the action has already unlocked, and unlocking again would throw.
                if (writeLocked.get()) {
                    lock.unlock();
                }
            }
        } else {
            try {
                doSubscribe(subscriber, connection);
            } finally {
                lock.unlock();
            }
        }
    }
    /**
     * Creates a Subscription that disconnects from the source when the last
     * subscriber of the given connection unsubscribes.
     * @param connection the connection the subscriber belongs to
     * @return the new Subscription
     */
    public final Subscription createDisconnectAction(final CompositeSubscription connection) {
        return Subscriptions.create(new Action0() {
            @Override
            public void call() {
                lock.lock();
                try {
                    // The identity check makes disconnects from an older connection do nothing, so
                    // they cannot decrement the count of the current one.
                    if (RefCountOnSubscribe.this.connection == connection && subscriptionCount.decrementAndGet() == 0) {
                        if (source instanceof Subscription) {
                            ((Subscription) source).unsubscribe();
                        }
                        RefCountOnSubscribe.this.connection.unsubscribe();
                        // A fresh host lets the next first subscriber connect again. The count is
                        // already zero here.
                        RefCountOnSubscribe.this.connection = new CompositeSubscription();
                    }
                } finally {
                    lock.unlock();
                }
            }
        });
    }
    /**
     * Subscribe the given observer to the source and manage the connection.
     * @param observer the subscriber
     * @param currentConnection the current connection
     */
    public void doSubscribe(Subscriber<? super T> observer, final CompositeSubscription currentConnection) {
        // The disconnect is attached before subscribing, so an unsubscribe during synchronous
        // emission still decrements the count.
        observer.add(createDisconnectAction(currentConnection));
        
        source.subscribe(new Subscriber<T>(observer) {
            
            @Override
            public void onCompleted() {
                cleanup();
                observer.onCompleted();
            }
            
            @Override
            public void onError(Throwable e) {
                cleanup();
                observer.onError(e);
            }
            
            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }
            
            public void cleanup() {
                // on error or completion we need to unsubscribe the inner subscription
                // and replace the connection so that the next subscriber reconnects
                lock.lock();
                try {
                    if (RefCountOnSubscribe.this.connection == currentConnection) {
                        if (source instanceof Subscription) {
                            ((Subscription)source).unsubscribe();
                        }
                        RefCountOnSubscribe.this.connection.unsubscribe();
                        RefCountOnSubscribe.this.connection = new CompositeSubscription();
                        // Subscribers still attached to the old connection no longer match, so
                        // their disconnects will not decrement. The count therefore restarts from
                        // zero.
                        subscriptionCount.set(0);
                    }
                } finally {
                    lock.unlock();
                }
            }
        });
    }
    /**
     * Creates the Action1 to connect to the source observables.
     * 
     * @param subscriber
     *            the subscriber who called subscribe on this Observable
     * @param writeLocked
     *            indicates if the writeLock has been locked
     * @return the Action1
     */
    public final Action1<Subscription> createConnectAction(final Subscriber<? super T> subscriber, final AtomicBoolean writeLocked) {
        return new Action1<Subscription>() {
            @Override
            public void call(Subscription connection) {
                try {
                    // The connection is stored in the current host, so unsubscribing the host on
                    // disconnect also closes the connection.
                    RefCountOnSubscribe.this.connection.add(connection);
                    RefCountOnSubscribe<T> owner = RefCountOnSubscribe.this;
                    owner.doSubscribe(subscriber, owner.connection);
                } finally {
                    lock.unlock();
                    // This tells the finally in call that the lock has already been released.
                    writeLocked.set(false);
                }
            }
        };
    }
}
