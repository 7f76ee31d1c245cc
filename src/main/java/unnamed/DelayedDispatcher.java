/*
 * Abstract coroutine dispatcher that also implements Delay by handing timeouts and delays to
 * Delay.DEFAULT, passing itself as the dispatcher. Subclasses supply the actual dispatching and
 * limitedView.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;

public abstract class DelayedDispatcher extends BaseDispatcher implements Delay {
    @Override
    public @NotNull DisposableHandle scheduleTask(long timeMillis, @NotNull Runnable block, @NotNull CoroutineContext context) {
        return Delay.DEFAULT.invokeOnTimeout(this, timeMillis, block, context);
    }

    @Override
    @Deprecated(
            message = "Deprecated without replacement as an internal method never intended for public use",
            level = DeprecationLevel.ERROR
    )
    public @Nullable Object delay(long timeMillis, @NotNull Continuation<? super UnitSingleton> continuation) {
        return Delay.DEFAULT.delay(this, timeMillis, continuation);
    }

    public abstract @NotNull DelayedDispatcher limitedView();

    /**
     * Kotlin default-argument constructor: the marker is ignored and construction goes through the
     * no-argument constructor.
     */
    public DelayedDispatcher(DefaultConstructorMarker marker) {
        this();
    }

    public DelayedDispatcher() {
        super();
    }
}
