/*
 * Passes on only the source items for which the predicate returns true. Each subscription wraps
 * the downstream subscriber in a FilterSubscriber, which tests every item, forwards matches and
 * requests one more item for each rejected one. A predicate exception unsubscribes from the source
 * and ends the stream with an error that carries the item.
 */
package unnamed;

import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.Producer;
import rx.Observable;
import rx.Subscriber;

/**
 * Filters items emitted by an Observable.
 * @param <T> the value type
 */
public final class FilterOnSubscribe<T> implements Observable.OnSubscribe<T> {
    public final Observable<T> source;
    public final Func1<? super T, Boolean> predicate;
    public FilterOnSubscribe(Observable<T> source, Func1<? super T, Boolean> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void call(Subscriber<? super T> t) {
        FilterSubscriber<T> parent = new FilterSubscriber<T>(t, predicate);
        // Adding the wrapper to the downstream subscription means unsubscribing downstream also
        // unsubscribes from the source.
        t.add(parent);
        source.subscribe(parent);
    }

    public static final class FilterSubscriber<T> extends Subscriber<T> {

        public final Subscriber<? super T> downstream;

        public final Func1<? super T, Boolean> filterPredicate;

        public boolean done;

        public FilterSubscriber(Subscriber<? super T> actual, Func1<? super T, Boolean> predicate) {
            this.downstream = actual;
            this.filterPredicate = predicate;
            request(0L);
        }

        @Override
        public void onCompleted() {
            if (done) {
                return;
            }

            downstream.onCompleted();
        }

        @Override
        public void onNext(T item) {


            boolean b;

            try {
                b = filterPredicate.call(item);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                this.unsubscribe();
                onError(ErrorWrapper.addValueToError(e, item));
                return;
            }

            if (b) {
                downstream.onNext(item);
            } else {
                request(1L);
            }
        }

        @Override
        public void setProducer(Producer p) {
            // Downstream requests go straight to the source's producer, so each item this filter
            // drops has to be replaced with request(1).
            super.setProducer(p);
            downstream.setProducer(p);
        }

        @Override
        public void onError(Throwable t) {
            // A second error after the first is routed to the global hook instead of reaching
            // downstream twice.
            if (done) {
                RxJavaHooks.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }
    }
}
