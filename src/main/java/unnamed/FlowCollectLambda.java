/*
 * Wraps one suspending call to AdQualityTracker.runBackground as a two-argument coroutine lambda.
 * apply builds a fresh instance for the given completion through create and starts it with the
 * unit value. invokeSuspend makes the background call once while label is 0, returns the
 * suspension marker if that call suspends, and otherwise returns unit.
 */
package unnamed;

public final class FlowCollectLambda extends CoroutineLambda implements TwoArgFunction {
    public final AdQualityTracker flow;
    public int label;

    public FlowCollectLambda(AdQualityTracker flow, Continuation2 completion) {
        super(2, completion);
        this.flow = flow;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new FlowCollectLambda(this.flow, completion);
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        // The first argument is cast to LaunchScope, but create ignores it, so only flow and the
        // completion carry into the new instance.
        return ((FlowCollectLambda) create((LaunchScope) p1, (Continuation2) p2)).invokeSuspend(UnitSingleton.instance);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineIntrinsics.coroutineSuspended();
        int i = this.label;
        FailureChecks.throwOnFailure($result);
        // label 0: first run; any other label means the background call has already finished
        if (i == 0) {
            AdQualityTracker adQualityTracker = this.flow;
            // Set before the call so that a resumed run takes the non-zero branch instead of
            // calling runBackground again.
            this.label = 1;
            if (AdQualityTracker.runBackground(adQualityTracker, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return UnitSingleton.instance;
    }
}
