package unnamed;

import java.util.concurrent.TimeUnit;
import androidx.annotation.NonNull;

/**
 * Pending result type whose operations are not supported; every method throws.
 *
 * @param <R> The first result type.
 * @param <S> The result type delivered by this pending result.
 */
@ApiMarker7
public abstract class TypedPendingResult<R extends Result2, S extends Result2> extends PendingResult2<S> {

  @Override
  public final void setResultCallbackWithTimeout(@NonNull ResultCallback17<? super S> callback, long time,
      @NonNull TimeUnit units) {
    // throw null raises NullPointerException, so every call fails at once; all methods are final,
    // so subclasses cannot replace this.
    throw null;
  }

  @Override
  public final void setStatusListener(@NonNull StatusListener listener) {
    throw null;
  }

  @Override
  @NonNull
  public final S await() {
    throw null;
  }

  @Override
  public final void cancel() {
    throw null;
  }

  @Override
  @NonNull
  public final S awaitWithTimeout(long time, @NonNull TimeUnit units) {
    throw null;
  }

  @Override
  public final boolean isCanceled() {
    throw null;
  }

  @Override
  public final void setResultCallback(@NonNull ResultCallback17<? super S> callback) {
    throw null;
  }

  @NonNull
  @Override
  public final <S2 extends Result2> TransformedResult<S2> then(
          @NonNull StatusResultMapper<? super S, ? extends S2> function) {
    // Also final and throwing; no transformed result is ever produced.
    throw null;
  }
}
