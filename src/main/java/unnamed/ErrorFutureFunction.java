/*
 * Turns whatever failure apply receives into an already-completed future holding an empty String.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ErrorFutureFunction implements DataSource {
    public ErrorFutureFunction(DatabaseFunction owner) {
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // Throws ClassCastException for a Throwable that is not an Exception.
        Exception e = (Exception) (Throwable) obj;
        return Futures.immediateFuture("");
    }
}
