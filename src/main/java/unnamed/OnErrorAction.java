/*
 * Scheduled action that passes an error to the child of a DelaySubscriber, at most once across all
 * terminal signals.
 */
package unnamed;

import rx.functions.Action0;

public class OnErrorAction implements Action0 {
    public final DelaySubscriber delaySubscriber;
    public final Throwable throwable;

    public OnErrorAction(
        DelaySubscriber delaySubscriber, Throwable throwable
    ) {
        this.delaySubscriber = delaySubscriber;
        this.throwable = throwable;
    }

    @Override
    public void call() {
        if (!delaySubscriber.completed) {
            delaySubscriber.completed = true;
            delaySubscriber.child.onError(throwable);
            // The worker is released only after the error reaches child; any queued action that
            // still runs finds completed set and does nothing.
            delaySubscriber.worker.unsubscribe();
        }
    }
}
