/*
 * Kotlin coroutine state for AdQualityTracker.runPause, whose fields hold saved locals and the
 * resume label. On resumption, invokeSuspend stores the result, sets the sign bit of label to mark
 * a resumed call and re-enters runPause with this continuation.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

public final class ResultContinuation extends ContinuationBase {
    public long J$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public final AdQualityTracker this$0;

    public ResultContinuation(AdQualityTracker adQualityTracker, Continuation2 completion) {
        super(completion);
        this.this$0 = adQualityTracker;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.L$2 = obj;
        this.label |= Integer.MIN_VALUE;
        return AdQualityTracker.runPause(this.this$0, this);
    }
}
