/*
 * A two-argument suspend lambda whose state machine runs AdQualityTracker.runPause once. apply
 * builds a fresh instance for the given scope and completion and starts it with the unit value.
 */
package unnamed;

public final class LaunchForegroundContinuation extends SuspendLambda implements TwoArgFunction {
   public int label;
   public final AdQualityTracker tracker;

   public LaunchForegroundContinuation(AdQualityTracker tracker, Continuation2 completion) {
      super(2, completion);
      this.tracker = tracker;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new LaunchForegroundContinuation(this.tracker, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineIntrinsics.getCoroutineSuspended();
      int state = this.label;
      FailureChecks.throwOnFailure(result);
      // label is set to 1 before the call, so a resume after suspension skips the call.
      // throwOnFailure has already rethrown any failure from the suspended step; otherwise the
      // lambda finishes with the unit value.
      if (state == 0) {
         AdQualityTracker owner = this.tracker;
         this.label = 1;
         if (AdQualityTracker.runPause(owner, this) == suspended) {
            return suspended;
         }
      }

      return UnitSingleton.instance;
   }

   @Override
   public final Object apply(Object scope, Object completion) {
      return ((LaunchForegroundContinuation)this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(UnitSingleton.instance);
   }
}
