package unnamed;

import java.util.concurrent.Callable;

public final class CallableOnSubscribe2<T> implements Observable2.SubscribeHandler<T> {

    public final Callable<? extends T> callable;

    public CallableOnSubscribe2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void call(Subscriber2<? super T> subscriber) {
        DelayedValueProducer<T> producer = new DelayedValueProducer<T>(subscriber);
        // The producer is attached before the callable runs, so the value is held until the
        // subscriber asks for it.
        subscriber.setProducer(producer);
        try {
            T value = callable.call();
            producer.setValue(value);
        } catch (Throwable e) {
            // Any Throwable from the callable, including errors, goes to the reporter and is not
            // rethrown here.
            ErrorReporter3.throwOrReport(e, subscriber);
        }
    }
}
