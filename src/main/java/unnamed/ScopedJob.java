/*
 * Coroutine job that starts its block on construction and, when the job completes, hands its
 * outcome to the continuation returned by the start call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

public final class ScopedJob extends ErrorHandler2 {
    @NotNull
    public final Continuation2<UnitSingleton> result;

    public ScopedJob(@NotNull CoroutineContext coroutineContext, @NotNull TwoArgFunction<? super CoroutineScope2, ? super Continuation2<? super UnitSingleton>, ? extends Object> twoArgFunction) {
        super(coroutineContext, false);
        // Runs inside the constructor, so the block begins as soon as the object exists. This
        // object is passed both as receiver and as completion.
        this.result = CoroutineStarter.start(twoArgFunction, this, this);
    }

    @Override
    public void onCompleted() {
        CoroutineUtils.completeWith(this.result, this);
    }
}
