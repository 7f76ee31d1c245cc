/*
 * Scheduled action that passes one delayed value to the child of a DelaySubscriber, dropping it if
 * a terminal signal came first.
 */
package unnamed;

import rx.functions.Action0;

public class OnNextAction implements Action0 {
    public final DelaySubscriber delaySubscriber;
    public final Object value;

    public OnNextAction(DelaySubscriber delaySubscriber, Object value) {
        this.delaySubscriber = delaySubscriber;
        this.value = value;
    }

    @Override
    public void call() {
        // Unlike the terminal actions it leaves the flag unchanged, so any number of values can
        // pass.
        if (!delaySubscriber.completed) {
            delaySubscriber.child.onNext(value);
        }
    }
}
