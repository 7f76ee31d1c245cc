/*
 * Continuation for AdQualityTracker.runTimeOffset: on resume it stores the result, sets the top
 * bit of stateFlags, and calls runTimeOffset again with 0L and itself as the continuation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendContinuation extends BaseContinuation {
    public long savedValue;
    public Object savedState;
    public Object result;
    public int stateFlags;
    public final AdQualityTracker owner;

    public SuspendContinuation(AdQualityTracker adQualityTracker, Continuation2 continuation2) {
        super(continuation2);
        this.owner = adQualityTracker;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        // Integer.MIN_VALUE is the sign bit alone, so the OR leaves the lower flag bits unchanged.
        this.stateFlags |= Integer.MIN_VALUE;
        return AdQualityTracker.runTimeOffset(this.owner, 0L, this);
    }
}
