/*
 * Used by TimedDelayOperator to move each signal onto a worker. onNext and onCompleted run after
 * the operator's delay, while onError runs at once. The scheduled actions share the completed
 * flag. Once an error or completion has reached child, any queued value or terminal action that
 * runs later does nothing.
 */
package unnamed;

import rx.Subscriber;

public class DelaySubscriber extends Subscriber {
    public final TimeSource.ScheduledTask worker;
    public final TimedDelayOperator operator;
    public final Subscriber child;

    /**
     * Set by OnCompletedAction or OnErrorAction when a terminal signal reaches child; checked by
     * all three actions.
     */
    public boolean completed;

    public DelaySubscriber(TimedDelayOperator operator, Subscriber delaySubscriber, TimeSource.ScheduledTask worker, Subscriber child) {
        // Passing the downstream subscriber to super shares its subscription list, so
        // unsubscribing child also unsubscribes this subscriber.
        super(delaySubscriber);
        this.operator = operator;
        this.worker = worker;
        this.child = child;
    }

    @Override
    public void onCompleted() {
        worker.scheduleDelayed(new OnCompletedAction(this), operator.delay, operator.unit);
    }

    @Override public void onNext(final Object t) {
        worker.scheduleDelayed(new OnNextAction(this, t), operator.delay, operator.unit);
    }

    @Override public void onError(final Throwable e) {
        // Errors are delivered without the delay
        worker.scheduleOnce(new OnErrorAction(this, e));
    }
}
