/*
 * Coroutine error handler whose onError passes each exception and its coroutine context to
 * ErrorReporter.report. It returns true, marking the exception as handled.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

public class ErrorHandler2 extends ErrorHandlerBase<UnitSingleton> {
    public ErrorHandler2(@NotNull CoroutineContext coroutineContext, boolean active) {
        // The second base argument is always true; only the third comes from the caller.
        super(coroutineContext, true, active);
    }

    @Override
    public boolean onError(@NotNull Throwable exception) {
        ErrorReporter.report(getContext(), exception);
        return true;
    }
}
