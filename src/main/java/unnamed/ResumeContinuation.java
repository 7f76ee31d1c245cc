/*
 * Continuation for a suspend call on AdQualityTracker: when resumed it records the result, sets
 * the sign bit of label, and re-enters runForeground with its owner and itself.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

public final class ResumeContinuation extends ContinuationImpl {

   public int label;
   public Object result;
   public Object value;
   public long bits;
   public final AdQualityTracker owner;

   public ResumeContinuation(AdQualityTracker owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return AdQualityTracker.runForeground(this.owner, this);
   }
}
