/*
 * Subscribes a ValueSubscriber wrapping the child to the source Observable; it keeps one value,
 * replaced by each setValue, and on emit either completes or calls onNext with that value.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

public final class SourceOnSubscribe<T> implements Observable.OnSubscribe<T> {

    public final Observable<T> source;

    public SourceOnSubscribe(Observable<T> source) {
        this.source = source;
    }

    @Override
    public void call(Subscriber<? super T> t) {
        ValueSubscriber<T> parent = new ValueSubscriber<T>(t);
        parent.subscribeTo(source);
    }

    public static final class ValueSubscriber<T> extends AbstractValueSubscriber<T, T> {

        /**
         * Sentinel meaning no value was set, compared by identity in emit, so null can still be a
         * real value.
         */
        public static final Object NO_VALUE = new Object();

        @SuppressWarnings("unchecked")
        public ValueSubscriber(Subscriber<? super T> child) {
            super(child);
            value = (T) NO_VALUE;
        }

        @Override
        public void emit() {
            T v = value;
            if (v == NO_VALUE) {
                complete();
            } else {
                onNext(v);
            }
        }

        @Override
        public void setValue(T value) {
            this.value = value;
        }
    }
}
