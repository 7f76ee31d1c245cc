/*
 * A ResumeWrapper whose setException always returns false, rejecting every exceptional completion,
 * while construction just passes the coroutine context and continuation to the parent.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

public final class ImmutableFuture<T> extends ResumeWrapper<T> {
    public ImmutableFuture(
            @NotNull CoroutineContext coroutineContext, @NotNull Continuation2<? super T> continuation
    ) {
        super(coroutineContext, continuation);
    }

    @Override
    public boolean setException(@NotNull Throwable exception) {
        return false;
    }
}
