/*
 * Abstract pending result of type R. Callers either block with await or awaitWithTimeout, or
 * register a result callback, with or without a timeout. They can also cancel and check
 * cancellation.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

@ApiMarker7
public abstract class PendingResult2<R extends Result4> {

    @ApiMarker7
    public interface StatusListener {
        @ApiMarker7
        void onComplete(@NonNull Status complete);
    }

    @NonNull
    public abstract R await();

    @NonNull
    public abstract R awaitWithTimeout(long timeout, @NonNull TimeUnit unit);

    @ApiMarker7
    public void setStatusListener(@NonNull StatusListener listener) {
        // The default body throws, so only subclasses that override this support status listeners.
        throw new UnsupportedOperationException();
    }

    public abstract boolean isCanceled();

    public abstract void cancel();

    public abstract void setResultCallback(
            @NonNull ResultCallback17<? super R> callback);

    public abstract void setResultCallbackWithTimeout(
            @NonNull ResultCallback17<? super R> callback, long timeout, @NonNull TimeUnit units);

    @NonNull
    public <S extends Result4> TransformedResult<S> then(
            @NonNull StatusResultMapper<? super R, ? extends S> transform) {
        // Also throws by default; a subclass must override it to offer result transforms.
        throw new UnsupportedOperationException();
    }
}
