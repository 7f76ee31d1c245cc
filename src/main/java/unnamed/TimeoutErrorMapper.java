/*
 * Turns a failure into an already completed future of ErrorResult, so errors are reported as
 * values rather than as failed futures.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.TimeoutException;
import com.google.common.util.concurrent.ListenableFuture;

public final class TimeoutErrorMapper implements DataSource {
    public static final TimeoutErrorMapper INSTANCE = new TimeoutErrorMapper();

    @Override
    public final ListenableFuture mapError(Object obj) {
        Throwable error = (Throwable) obj;
        // A timeout yields the code "17"; any other Throwable yields a null code.
        if (error instanceof TimeoutException) {
            return Futures.immediateFuture(new ErrorResult(Integer.toString(17)));
        }
        return Futures.immediateFuture(new ErrorResult(null));
    }
}
