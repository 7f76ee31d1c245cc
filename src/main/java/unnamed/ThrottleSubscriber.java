/*
 * Upstream side of ThrottleOperator: stores each value in LatestValueHolder and schedules its
 * delayed emission on the worker. Errors are forwarded at once, and completion flushes any pending
 * value.
 */
package unnamed;

import rx.observers.SerializedSubscriber;
import rx.Subscriber;
import rx.functions.Action0;

public class ThrottleSubscriber extends Subscriber {

    public final ThrottleOperator.LatestValueHolder latest = new ThrottleOperator.LatestValueHolder<>();

    /**
     * Passed to LatestValueHolder so that failures in the child's onNext are reported against this
     * subscriber.
     */
    public final Subscriber<?> self = this;

    public final ThrottleOperator operator;
    public final TimeSource.ScheduledTask worker;
    public final SerializedSubscriber serializer;
    public final CompositeSubscription composite;

    public ThrottleSubscriber(ThrottleOperator operator,
                              Subscriber next,
                              CompositeSubscription composite,
                              TimeSource.ScheduledTask worker,
                              SerializedSubscriber serializer) {
        // Shares the child's subscription list, so unsubscribing the child also unsubscribes this
        // subscriber.
        super(next);

        this.operator = operator;
        this.composite = composite;
        this.worker = worker;
        this.serializer = serializer;
    }

    @Override
    public void onCompleted() {
        // first the latest value gets emitted, then the completion notification.
        latest.emitRemaining(serializer, self);
    }

    @Override
    public void onStart() {
        // Requests everything, because values that are superseded are dropped instead of buffered.
        request(Long.MAX_VALUE);
    }

    @Override
    public void onError(final Throwable e) {
        // The error skips any pending value; clear then makes timers that are already scheduled do
        // nothing.
        serializer.onError(e);

        unsubscribe();
        latest.clear();
    }

    @Override
    public void onNext(final Object o) {
        // Each scheduled task keeps the index of its own value, so only the newest value can be
        // emitted.
        final int index = latest.setValue(o);
        // The task is registered in composite, so unsubscribing cancels it.
        composite.add(worker.scheduleDelayed(new Action0() {
            @Override
            public void call() {
                latest.emit(index, serializer, self);
            }
        }, operator.timeout, operator.unit));
    }
}
