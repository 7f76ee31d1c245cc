/*
 * Applies mapper to each item of source and passes the result downstream. call wraps the
 * subscriber in a MapSubscriber and adds it to that subscriber, so unsubscribing downstream also
 * stops the source, and then subscribes it to source. When mapper throws, the MapSubscriber
 * unsubscribes from upstream and reports the error with the failing value attached.
 */
package unnamed;

import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.Observable;
import rx.Subscriber;
import rx.Producer;

public final class MapOperator<T, R> implements Observable.OnSubscribe<R> {
    public final Func1<? super T, ? extends R> mapper;
    public final Observable<T> source;

    public MapOperator(Observable<T> source, Func1<? super T, ? extends R> func1) {
        this.source = source;
        this.mapper = func1;
    }

    @Override
    public void call(Subscriber<? super R> subscriber) {
        MapSubscriber mapSubscriber = new MapSubscriber(subscriber, this.mapper);
        subscriber.add(mapSubscriber);
        this.source.unsafeSubscribe(mapSubscriber);
    }

    public static final class MapSubscriber<T, R> extends Subscriber<T> {
        public final Subscriber<? super R> child;
        /**
         * Set by the first onError; once set, completion and further errors no longer reach the
         * child.
         */
        public boolean done = false;
        public final Func1<? super T, ? extends R> function;

        public MapSubscriber(Subscriber<? super R> subscriber, Func1<? super T, ? extends R> func1) {
            this.child = subscriber;
            this.function = func1;
        }

        @Override
        public void onCompleted() {
            if (this.done) {
                return;
            }
            this.child.onCompleted();
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                // A second error goes to RxJavaHooks.onError instead of the child, so the child sees at
                // most one terminal event.
                RxJavaHooks.onError(th);
                return;
            }
            this.done = true;
            this.child.onError(th);
        }

        @Override
        public void onNext(T t) {
            R result;
            try {
                result = this.function.call(t);
            } catch (Throwable th) {
                // Fatal errors are rethrown. Other errors first stop upstream, so no more items
                // are mapped before the error is delivered.
                Exceptions.throwIfFatal(th);
                unsubscribe();
                onError(ErrorWrapper.addValueToError(th, t));
                return;
            }
            this.child.onNext(result);
        }

        @Override
        public void setProducer(Producer producer) {
            // Requests from the child go straight to the upstream producer, since each source item
            // yields exactly one mapped item.
            this.child.setProducer(producer);
        }
    }
}
