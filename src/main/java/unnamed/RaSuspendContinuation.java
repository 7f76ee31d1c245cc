/*
 * Suspend lambda of two parameters compiled as a state machine that calls
 * AdQualityTracker.pingData once for the stored tracker. label 0 makes the call. If pingData
 * suspends, the marker is returned to the caller, and the resumed run, now at label 1, returns
 * Unit.
 */
package unnamed;

public final class RaSuspendContinuation extends SuspendLambda implements TwoArgFunction {
    public int label;
    public final AdQualityTracker source;

    public RaSuspendContinuation(AdQualityTracker tracker, Continuation2 continuation) {
        super(2, continuation);
        this.source = tracker;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new RaSuspendContinuation(this.source, continuation);
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        // Creates a fresh instance for each call, so every run starts at label 0 and runs don't
        // share state.
        return ((RaSuspendContinuation) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(UnitSingleton.instance);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        int state = this.label;
        // Rethrows the failure when the continuation was resumed with one.
        FailureChecks.throwOnFailure(result);
        if (state == 0) {
            AdQualityTracker tracker = this.source;
            // label is set before the call, so a resumed run does not call pingData again.
            this.label = 1;
            if (AdQualityTracker.pingData(tracker, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return UnitSingleton.instance;
    }
}
