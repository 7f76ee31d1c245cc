/*
 * Turns a Callable into an Observable source. Each subscription runs the callable once on the
 * subscribing thread. The result goes to a SingleDelayedProducer, which holds the value until the
 * subscriber requests it.
 */
package unnamed;

import rx.internal.producers.SingleDelayedProducer;
import rx.exceptions.Exceptions;
import rx.Subscriber;
import rx.Observable;
import java.util.concurrent.Callable;

public final class CallableOnSubscribe2<T> implements Observable.OnSubscribe<T> {

    public final Callable<? extends T> callable;

    public CallableOnSubscribe2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        SingleDelayedProducer<T> producer = new SingleDelayedProducer<T>(subscriber);
        subscriber.setProducer(producer);
        try {
            T value = callable.call();
            producer.setValue(value);
        } catch (Throwable e) {
            // Fatal errors are rethrown; any other error goes to the subscriber's onError.
            Exceptions.throwOrReport(e, subscriber);
        }
    }
}
