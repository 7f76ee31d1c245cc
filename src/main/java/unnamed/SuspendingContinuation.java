/*
 * Continuation that records the value it is resumed with, then re-enters
 * AdQualityTracker.runRecordLast with itself and returns that call's result.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SuspendingContinuation extends BaseContinuation {
  public final AdQualityTracker tracker;
  public Object result;
  public int resultFlags;
  public Object lastResult;

  public SuspendingContinuation(AdQualityTracker tracker, ActionCallback actionCallback) {
    super(actionCallback);
    this.tracker = tracker;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NonNull Object result) {
    this.result = result;
    // The sign bit marks a resumed call.
    this.resultFlags |= Integer.MIN_VALUE;
    Object res = AdQualityTracker.runRecordLast(this.tracker, this);
    return res;
  }
}
