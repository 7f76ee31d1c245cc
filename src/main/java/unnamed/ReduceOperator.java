/*
 * Folds each item of the source into one value with the reducer and emits it when the source
 * completes, or signals NoSuchElementException if the source emitted nothing. call links a
 * ReduceSubscriber to the downstream subscriber, installs a producer that forwards downstream
 * requests, and subscribes to the source through unsafeSubscribe. The subscriber requests nothing
 * at construction. It requests everything once downstream asks for any positive amount, since only
 * one value ever goes downstream.
 */
package unnamed;

import java.util.NoSuchElementException;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.Producer;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;

public final class ReduceOperator<T> implements Observable.OnSubscribe<T> {
    public final Observable<T> source;
    public final Func2<T, T, T> reducer;

    public static final class ReduceSubscriber<T> extends Subscriber<T> {
        /**
         * Holds EMPTY until the first item arrives; a source emitting null still counts as
         * non-empty because EMPTY is a distinct object.
         */
        public T accumulated;
        public final Func2<T, T, T> accumulator;
        public boolean done;
        public final Subscriber<? super T> downstream;
        // marks that no value has been received yet
        public static final Object EMPTY = new Object();

        public ReduceSubscriber(Subscriber<? super T> subscriber, Func2<T, T, T> accumulator) {
            this.downstream = subscriber;
            this.accumulator = accumulator;
            this.accumulated = (T) EMPTY;
            request(0L);
        }

        @Override
        public void onCompleted() {
            if (this.done) {
                return;
            }
            this.done = true;
            T t = this.accumulated;
            if (t == EMPTY) {
                this.downstream.onError(new NoSuchElementException());
            } else {
                this.downstream.onNext(t);
                this.downstream.onCompleted();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!this.done) {
                this.done = true;
                this.downstream.onError(e);
            } else {
                // An error after termination cannot reach downstream, so it goes to RxJavaHooks.onError.
                RxJavaHooks.onError(e);
            }
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            T current = this.accumulated;
            if (current == EMPTY) {
                // The first item becomes the seed, so the reducer is first called on the second
                // item. For example, items 1, 2, 3 with addition accumulate 3 and then 6.
                this.accumulated = t;
                return;
            }
            try {
                this.accumulated = this.accumulator.call(current, t);
            } catch (Throwable ex) {
                // Fatal errors are rethrown; any other error unsubscribes from the source and ends
                // downstream with that error.
                Exceptions.throwIfFatal(ex);
                unsubscribe();
                onError(ex);
            }
        }

        public void requestFromDownstream(long n) {
            if (n < 0) {
                throw new IllegalArgumentException("n >= 0 required but it was " + n);
            }
            if (n != 0) {
                request(Long.MAX_VALUE);
            }
        }
    }

    public ReduceOperator(Observable<T> source, Func2<T, T, T> reducer) {
        this.source = source;
        this.reducer = reducer;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        ReduceSubscriber reduceSubscriber = new ReduceSubscriber(subscriber, this.reducer);
        // Adding the reduce subscriber to downstream means that downstream unsubscription also
        // stops the source.
        subscriber.add(reduceSubscriber);
        subscriber.setProducer(new Producer() {
            @Override
            public void request(long n) {
                reduceSubscriber.requestFromDownstream(n);
            }
        });
        this.source.unsafeSubscribe(reduceSubscriber);
    }
}
