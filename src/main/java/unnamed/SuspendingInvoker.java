/*
 * Coroutine body that runs AdQualityTracker.runShown once and then completes with Unit. label
 * records progress, so a resumed call skips the step already started. apply makes a fresh instance
 * for each call and starts it, so separate calls never share that state.
 */
package unnamed;

public final class SuspendingInvoker extends SuspendLambda implements TwoArgFunction {
    public int label;
    public final AdQualityTracker flow;

    public SuspendingInvoker(AdQualityTracker adQualityTracker, Continuation2 continuation2) {
        super(2, continuation2);
        this.flow = adQualityTracker;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SuspendingInvoker(this.flow, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineIntrinsics.getCoroutineSuspended();
        int currentLabel = this.label;
        // When resumed after suspension, a failed result passed in is rethrown here before
        // anything else runs.
        FailureChecks.throwOnFailure(obj);
        if (currentLabel == 0) {
            AdQualityTracker adQualityTracker = this.flow;
            // label is set to 1 before the call so that, if runShown suspends, the resumption
            // falls through to the Unit return instead of calling it again.
            this.label = 1;
            if (AdQualityTracker.runShown(adQualityTracker, this) == suspended) {
                // Returning the suspension marker tells the caller that runShown suspended and
                // that this coroutine will be resumed later.
                return suspended;
            }
        }
        return UnitSingleton.instance;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((SuspendingInvoker) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitSingleton.instance);
    }
}
