/*
 * Suspend lambda of two arguments that calls AdQualityTracker.runFlushData on the captured
 * tracker. It returns the suspension marker if that call suspends and the unit value once it
 * completes. label is 0 before the call and 1 after it starts, so a resumed invocation skips the
 * call.
 */
package unnamed;

public final class LaunchSuspendLambda extends SuspendLambda implements TwoArgFunction {
    public int label;
    public final AdQualityTracker tracker;

    public LaunchSuspendLambda(AdQualityTracker tracker, Continuation2 continuation) {
        super(2, continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineIntrinsics.getCoroutineSuspended();
        int currentLabel = this.label;
        FailureChecks.throwOnFailure(result);
        if (currentLabel == 0) {
            AdQualityTracker adQualityTracker = this.tracker;
            this.label = 1;
            if (AdQualityTracker.runFlushData(adQualityTracker, this) == suspended) {
                return suspended;
            }
        }

        return UnitSingleton.instance;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new LaunchSuspendLambda(this.tracker, continuation);
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        // Each apply builds a fresh instance bound to the given continuation and starts it with
        // the unit value; create ignores its value argument.
        return ((LaunchSuspendLambda)this.create((CoroutineScope2) scope, (Continuation2) continuation)).invokeSuspend(UnitSingleton.instance);
    }
}
