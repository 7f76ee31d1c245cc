/*
 * Scheduled action that delivers completion to the child of a DelaySubscriber, unless a terminal
 * signal was already delivered.
 */
package unnamed;

import rx.functions.Action0;

public class OnCompletedAction implements Action0 {

    public final DelaySubscriber delaySubscriber;

    public OnCompletedAction(DelaySubscriber delaySubscriber) {
        this.delaySubscriber = delaySubscriber;
    }

    @Override
    public void call() {
        // Setting the flag first turns every later queued action into a no-op.
        if (!delaySubscriber.completed) {
            delaySubscriber.completed = true;
            delaySubscriber.child.onCompleted();
        }
    }
}
