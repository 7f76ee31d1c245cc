/*
 * Subscribes to the source with a FilterSubscriber, one per subscription, which hands every event
 * first to a side Observer and then to the downstream subscriber. The done flag blocks events
 * after a terminal one. A failure inside the side observer becomes an error downstream instead of
 * being lost.
 */
package unnamed;

import java.util.Arrays;
import rx.Observer;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.exceptions.CompositeException;
import rx.Observable;
import rx.Subscriber;

public class FilterOperator<T> implements Observable.OnSubscribe<T> {
    public final Observable<T> source;
    public final Observer<? super T> predicate;

    public FilterOperator(Observable<T> observable, Observer<? super T> observer) {
        this.source = observable;
        this.predicate = observer;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        this.source.unsafeSubscribe(new FilterSubscriber(subscriber, this.predicate));
    }

    public static final class FilterSubscriber<T> extends Subscriber<T> {
        public final Subscriber<? super T> child;
        public boolean done;
        public final Observer<? super T> filterPredicate;

        public FilterSubscriber(Subscriber<? super T> subscriber, Observer<? super T> observer) {
            // Because it shares the child's subscription list, unsubscribing the child also stops
            // the upstream.
            super(subscriber);
            this.child = subscriber;
            this.filterPredicate = observer;
        }

        @Override // rx.Observer
        public final void onCompleted() {
            if (!this.done) {
                try {
                    this.filterPredicate.onCompleted();
                } catch (Throwable th) {
                    // throwOrReport rethrows fatal errors and otherwise calls this.onError, so the
                    // child receives an error instead of completion.
                    Exceptions.throwOrReport(th, this);
                    return;
                }
                this.done = true;
                this.child.onCompleted();
            }
        }

        @Override // rx.Observer
        public final void onNext(T t) {
            if (!this.done) {
                try {
                    this.filterPredicate.onNext(t);
                } catch (Throwable th) {
                    // A failing side onNext drops this item, and the item is attached to the error
                    // that goes to onError.
                    Exceptions.throwOrReport(th, this, t);
                    return;
                }
                this.child.onNext(t);
            }
        }

        @Override // rx.Observer
        public final void onError(Throwable th) {
            if (this.done) {
                // A second terminal error has nowhere to go downstream, so it is reported to the
                // global RxJava error hook.
                RxJavaHooks.onError(th);
                return;
            }
            this.done = true;
            try {
                this.filterPredicate.onError(th);
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                this.child.onError(new CompositeException(Arrays.asList(th, th2)));
                return;
            }
            this.child.onError(th);
        }
    }
}
