/*
 * Frame object for a suspended call into AdQualityTracker. complete stores the resumed value in
 * result and sets the top bit of resultFlags, then calls AdQualityTracker.runBackground again,
 * passing the owner and this same object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AsyncResultCall extends AbstractContinuation {
    public Object pendingValue;
    public long stateBits;
    public Object result;
    public int resultFlags;
    public final AdQualityTracker owner;

    public AsyncResultCall(AdQualityTracker tracker, Continuation2 continuation) {
        super(continuation);
        owner = tracker;
    }

    @Override
    @Nullable
    public final Object complete(@NotNull Object obj) {
        this.result = obj;
        this.resultFlags |= 0x80000000;
        return AdQualityTracker.runBackground(this.owner, this);
    }
}
