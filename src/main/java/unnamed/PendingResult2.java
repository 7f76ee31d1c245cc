package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

@ApiMarker7
public abstract class PendingResult2<R extends Result4> {

    @ApiMarker7
    public interface StatusListener {
        @ApiMarker7
        void onComplete(@NeverNull Status complete);
    }

    @NeverNull
    public abstract R await();

    @NeverNull
    public abstract R awaitWithTimeout(long timeout, @NeverNull TimeUnit unit);

    @ApiMarker7
    public void setStatusListener(@NeverNull StatusListener listener) {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isCanceled();

    public abstract void cancel();

    public abstract void setResultCallback(
            @NeverNull ResultCallback17<? super R> callback);

    public abstract void setResultCallbackWithTimeout(
            @NeverNull ResultCallback17<? super R> callback, long timeout, @NeverNull TimeUnit units);

    @NeverNull
    public <S extends Result4> TransformedResult<S> then(
            @NeverNull StatusResultMapper<? super R, ? extends S> transform) {
        throw new UnsupportedOperationException();
    }
}
