/*
 * Forwards every source item downstream and only then tests it, so the first item that passes the
 * predicate is delivered before completion. call() links a FilterSubscriber to the child and
 * routes the child's requests to it through a Producer. The done flag set in onNext stops a later
 * upstream onError or onCompleted from reaching a child that is already terminated.
 */
package unnamed;

import rx.exceptions.Exceptions;
import rx.Producer;
import rx.Observable;
import rx.Subscriber;

/** Mirrors the source and completes after the first item, included, for which the predicate returns true. */
public final class FilterOperator2<T> implements Observable.Operator<T, T> {
    /** The predicate to check for true. */
    public final Func1<? super T, Boolean> predicate;


    /**
     * Constructor.
     * @param predicate the predicate to use
     */
    public FilterOperator2(Func1<? super T, Boolean> predicate) {
        this.predicate = predicate;
    }


    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        final FilterSubscriber filterSub = new FilterSubscriber(child);
        child.add(filterSub);

        // The child's demand goes upstream unchanged through requestMore, because request() is
        // protected in Subscriber.
        child.setProducer(new Producer() {
            @Override
            public void request(long time) {
                filterSub.requestMore(time);
            }
        });
        return filterSub;
    }


    public final class FilterSubscriber extends Subscriber<T> {
        /** The child observer. */
        public final Subscriber<? super T>         child;
        /** Completion guard. */
        public boolean                       done;

        /**
         * Constructor.
         * @param child the downstream subscriber
         */
        public FilterSubscriber(Subscriber<? super T> child) {
            this.child = child;
        }

        public void requestMore(long n) {
            request(n);
        }

        @Override
        public void onNext(T t) {
            // The item is emitted before the predicate runs, so a match is included: items 1, 2, 3
            // with predicate x == 2 give 1, 2 and then completion.
            child.onNext(t);
            boolean b;
            try {
                b = predicate.call(t);
            } catch (Throwable e) {
                // The item has already gone downstream when the predicate fails, and done is set
                // first so a later terminal event from upstream is dropped.
                done = true;
                Exceptions.throwOrReport(e, child, t);
                unsubscribe();
                return;
            }
            if (b) {
                done = true;
                child.onCompleted();
                unsubscribe();
            }
        }


        @Override
        public void onError(Throwable e) {
            // Skipped once onNext has completed or errored the child, so the child never gets a
            // second terminal event.
            if (!done) {
                child.onError(e);
            }
        }


        @Override
        public void onCompleted() {
            if (!done) {
                child.onCompleted();
            }
        }
    }
}
