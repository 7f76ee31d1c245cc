/*
 * Implements the RxJava 1 amb operator: it subscribes to each source in turn, and the first source
 * to deliver any event wins. An event can be a value, an error or completion. The winner's events
 * go to the child and every other source is unsubscribed. A Selector is made for each child and
 * shared by all its candidates. It holds the winner in an atomic reference and keeps a queue of
 * every candidate, and AmbSubscriber.tryClaim races for it with compareAndSet. Child requests go
 * to every live candidate until a winner exists, then only to the winner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;
import rx.Producer;
import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;
import rx.functions.Action0;

public final class Amb<T> implements Observable.OnSubscribe<T> {

    /**
     * Iterated afresh on every call, so each subscriber of the resulting Observable needs an
     * Iterable that can be walked again.
     */
    public final Iterable<? extends Observable<? extends T>> sources;

    public Amb(Iterable<? extends Observable<? extends T>> sources) {
        this.sources = sources;
    }

    /**
     * Sources go into the list in argument order, which is the order call subscribes them. An
     * early source that emits during its own subscribe can therefore win before later ones are
     * ever subscribed. The other ambOfN helpers differ only in how many sources they take.
     */
    public static <T> Observable.OnSubscribe<T> ambOf8(Observable<? extends T> source1, Observable<? extends T> source2, Observable<? extends T> source3, Observable<? extends T> source4, Observable<? extends T> source5, Observable<? extends T> source6, Observable<? extends T> source7, Observable<? extends T> source8) {
        List<Observable<? extends T>> list = new ArrayList<Observable<? extends T>>();
        list.add(source1);
        list.add(source2);
        list.add(source3);
        list.add(source4);
        list.add(source5);
        list.add(source6);
        list.add(source7);
        list.add(source8);
        return create(list);
    }

    public static <T> Observable.OnSubscribe<T> ambOf2(Observable<? extends T> source1, Observable<? extends T> source2) {
        List<Observable<? extends T>> list = new ArrayList<Observable<? extends T>>();
        list.add(source1);
        list.add(source2);
        return create(list);
    }

    public static <T> Observable.OnSubscribe<T> ambOf3(Observable<? extends T> source1, Observable<? extends T> source2, Observable<? extends T> source3) {
        List<Observable<? extends T>> list = new ArrayList<Observable<? extends T>>();
        list.add(source1);
        list.add(source2);
        list.add(source3);
        return create(list);
    }

    public static <T> Observable.OnSubscribe<T> ambOf4(Observable<? extends T> source1, Observable<? extends T> source2, Observable<? extends T> source3, Observable<? extends T> source4) {
        List<Observable<? extends T>> list = new ArrayList<Observable<? extends T>>();
        list.add(source1);
        list.add(source2);
        list.add(source3);
        list.add(source4);
        return create(list);
    }

    public static <T> Observable.OnSubscribe<T> ambOf5(Observable<? extends T> source1, Observable<? extends T> source2, Observable<? extends T> source3, Observable<? extends T> source4, Observable<? extends T> source5) {
        List<Observable<? extends T>> list = new ArrayList<Observable<? extends T>>();
        list.add(source1);
        list.add(source2);
        list.add(source3);
        list.add(source4);
        list.add(source5);
        return create(list);
    }

    public static <T> Observable.OnSubscribe<T> ambOf7(Observable<? extends T> source1, Observable<? extends T> source2, Observable<? extends T> source3, Observable<? extends T> source4, Observable<? extends T> source5, Observable<? extends T> source6, Observable<? extends T> source7) {
        List<Observable<? extends T>> list = new ArrayList<Observable<? extends T>>();
        list.add(source1);
        list.add(source2);
        list.add(source3);
        list.add(source4);
        list.add(source5);
        list.add(source6);
        list.add(source7);
        return create(list);
    }

    public static <T> Observable.OnSubscribe<T> ambOf6(Observable<? extends T> source1, Observable<? extends T> source2, Observable<? extends T> source3, Observable<? extends T> source4, Observable<? extends T> source5, Observable<? extends T> source6) {
        List<Observable<? extends T>> list = new ArrayList<Observable<? extends T>>();
        list.add(source1);
        list.add(source2);
        list.add(source3);
        list.add(source4);
        list.add(source5);
        list.add(source6);
        return create(list);
    }

    public static <T> Observable.OnSubscribe<T> ambOf9(Observable<? extends T> source1, Observable<? extends T> source2, Observable<? extends T> source3, Observable<? extends T> source4, Observable<? extends T> source5, Observable<? extends T> source6, Observable<? extends T> source7, Observable<? extends T> source8, Observable<? extends T> source9) {
        List<Observable<? extends T>> list = new ArrayList<Observable<? extends T>>();
        list.add(source1);
        list.add(source2);
        list.add(source3);
        list.add(source4);
        list.add(source5);
        list.add(source6);
        list.add(source7);
        list.add(source8);
        list.add(source9);
        return create(list);
    }

    /**
     * The iterable is stored as given, with no copy, and only read when a child subscribes.
     */
    public static <T> Observable.OnSubscribe<T> create(Iterable<? extends Observable<? extends T>> sources) {
        return new Amb<T>(sources);
    }

    /**
     * Unsubscribes each candidate and then empties the collection, so a later call, from the
     * child's teardown or after the subscribe loop, finds nothing to do.
     */
    public static <T> void cancelAll(Collection<AmbSubscriber<T>> subscribers) {
        if (!subscribers.isEmpty()) {
            for (AmbSubscriber<T> s : subscribers) {
                s.unsubscribe();
            }
            subscribers.clear();
        }
    }

    @Override
    public void call(final Subscriber<? super T> child) {
        // Each child gets its own Selector, so separate subscribers run separate races.
        final Selector<T> selector = new Selector<T>();
        // Registered before any source is subscribed, so a child that unsubscribes during or after
        // the loop still tears down the winner and any queued candidates.
        child.add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
                // The winner is unsubscribed on its own because cancelOthers clears it from the
                // queue too, so cancelAll below would not reach it.
                AmbSubscriber<T> winner = selector.get();
                if (winner != null) {
                    winner.unsubscribe();
                }
                cancelAll(selector.subscribers);
            }
        }));

        for (Observable<? extends T> o : sources) {
            if (child.isUnsubscribed()) {
                break;
            }
            // Starting each candidate with a request of 0 means no values flow until the producer
            // below passes on the child's demand. Errors and completion need no request.
            AmbSubscriber<T> ambSubscriber = new AmbSubscriber<T>(0, child, selector);
            // Queued before subscribing, so a claim made by any source, including this one during
            // its own subscribe, finds it in the queue and can cancel it.
            selector.subscribers.add(ambSubscriber);

            // If a source already won, for example synchronously while it was being subscribed,
            // the candidate just queued is cancelled along with any others, and the remaining
            // sources are never subscribed.
            AmbSubscriber<T> winner = selector.get();
            if (winner != null) {
                selector.cancelOthers(winner);
                return;
            }
            o.subscribe(ambSubscriber);
        }
        // A child that unsubscribed during the loop leaves the queued candidates unsubscribed and
        // the queue empty.
        if (child.isUnsubscribed()) {
            cancelAll(selector.subscribers);
        }
        // Before a winner exists, each request of n goes to every live candidate, so whichever
        // wins has already been asked for n. After that, requests reach only the winner. For
        // example, with candidates A, B and C and a request of 5, A gets request(5). If A then
        // emits and claims, B and C are unsubscribed by cancelOthers and skipped.
        child.setProducer(new Producer() {
            @Override
            public void request(long n) {
                AmbSubscriber<T> winner = selector.get();
                if (winner != null) {
                    winner.requestN(n);
                    return;
                }
                for (AmbSubscriber<T> s : selector.subscribers) {
                    if (!s.isUnsubscribed()) {
                        // A candidate that became the winner while this loop was running gets the
                        // request and ends the loop, so no later candidate is asked.
                        if (selector.get() == s) {
                            s.requestN(n);
                            return;
                        }
                        s.requestN(n);
                    }
                }
            }
        });
    }

    /**
     * One candidate per source. It passes events to the child only after it wins the selector.
     */
    public static final class AmbSubscriber<T> extends Subscriber<T> {
        public final Subscriber<? super T> downstream;

        public final Selector<T> selector;

        /**
         * Set once this subscriber has won, so later events skip the atomic check.
         */
        public boolean selected;
        
        /**
         * call always passes 0 for initial, so this subscriber starts with no demand.
         */
        public AmbSubscriber(long initial, Subscriber<? super T> child, Selector<T> selector) {
            this.downstream = child;
            this.selector = selector;
            requestN(initial);
        }

        /**
         * Private, yet reachable from the enclosing Amb's producer because nested members are
         * visible to the outer class. It exposes Subscriber.request, which is protected.
         */
        private void requestN(long n) {
            request(n);
        }

        @Override
        public void onNext(T t) {
            // A losing candidate's events are dropped. Any event type counts as a claim, so an
            // error or completion can also win the race.
            if (tryClaim()) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (tryClaim()) {
                downstream.onError(e);
            }
        }

        @Override
        public void onCompleted() {
            if (tryClaim()) {
                downstream.onCompleted();
            }
        }
        /**
         * Try to claim this AmbSubscriber as the single emitting source.
         * @return true if this AmbSubscriber won the race
         */
        public final boolean tryClaim() {
            // Fast path for every event after the first win.
            if (selected) {
                return true;
            }
            // The selector already names this subscriber, so the local flag is brought in line
            // without another compareAndSet.
            if (selector.get() == this) {
                selected = true;
                return true;
            }
            // Only one candidate can move the reference from null. That winner cancels every other
            // candidate and clears the queue.
            if (selector.compareAndSet(null, this)) {
                selector.cancelOthers(this);
                selected = true;
                return true;
            }
            // Another candidate won. The losers are cancelled again in case the winner's sweep
            // missed one that was queued concurrently.
            selector.cancelOthersIfWinner();
            return false;
        }
    }

    /**
     * The reference holds the winner and stays null until the first claim. The queue is concurrent
     * because claims and cancellations can run on source threads while call is still adding
     * candidates.
     */
    public static final class Selector<T> extends AtomicReference<AmbSubscriber<T>> {
        public final Collection<AmbSubscriber<T>> subscribers;
        public Selector() {
            subscribers = new ConcurrentLinkedQueue<AmbSubscriber<T>>();
        }
        /**
         * The queue is cleared afterwards, including the winner's entry, so from then on the
         * winner is reachable only through get().
         */
        public void cancelOthers(AmbSubscriber<T> winner) {
            for (AmbSubscriber<T> s : subscribers) {
                if (s != winner) {
                    s.unsubscribe();
                }
            }
            subscribers.clear();
        }
        /**
         * Does nothing while no winner exists.
         */
        public void cancelOthersIfWinner() {
            AmbSubscriber<T> winner = get();
            if (winner != null) {
                cancelOthers(winner);
            }
        }
    }
}
