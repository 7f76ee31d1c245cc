package unnamed;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import androidx.annotation.NonNull;

/**
 * Factory methods for {@link PendingResult2}s.
 */
public final class PendingResults2 {
  @ApiMarker7
  public PendingResults2() {
  }

  /**
   * Returns a new {@link Status} result bound to the main looper.
   */
  @NonNull
  public static PendingResult2<Status> immediateStatusResult() {
    // Bound to the main looper; no Status is passed, unlike immediateStatus() below, which calls
    // setResult with one.
    BasePendingResult<Status> result = new StatusPendingResult(Looper.getMainLooper());
    result.cancel();
    return result;
  }

  /**
   * Returns a new {@link PendingResult2} for {@code result}, whose status code must be
   * CommonStatusCodes.CANCELED.
   */
  @NonNull
  public static <R extends Result4> PendingResult2<R> immediateResult(@NonNull R result) {
    // Checked first, since the next line reads getStatus() from the result.
    Preconditions2.checkNotNull(result, "Result must not be null");
    // Only a status whose getStatusCode() equals 16 passes; any other code fails the check.
    Preconditions2.checkArgument(result
        .getStatus().getStatusCode() == 16,
        "Status code must be CommonStatusCodes.CANCELED");
    BasePendingResult<R> pendingResult = new ConstantPendingResult<>(result);
    pendingResult.cancel();
    return pendingResult;
  }

  /**
   * Returns a new {@link PendingResult2} holding a failed {@code result}, tied to the given
   * client.
   */
  @NonNull
  @ApiMarker7
  public static <R extends Result4> PendingResult2<R> immediateFailedResult(
      @NonNull R result, @NonNull ClientHolder client) {
    Preconditions2.checkNotNull(result, "Result must not be null");
    // Accepted only when isSuccess() on the status returns false.
    Preconditions2.checkArgument(!result.getStatus().isSuccess(),
        "Status code must not be SUCCESS");
    BasePendingResult<R> pendingResult = new ClientPendingResult<>(client, result);
    pendingResult.setResult(result);
    return pendingResult;
  }

  /**
   * Returns a new {@link ResultFuture} holding {@code result}.
   */
  @NonNull
  @ApiMarker7
  public static <R extends Result4> ResultFuture<R> immediateWrappedResult(
      @NonNull R result) {
    Preconditions2.checkNotNull(result, "Result must not be null");
    // No client is bound here, unlike immediateWrappedWithClient(), which passes its client.
    BasePendingResult<R> pendingResult = new ValuePendingResult<>(null);
    pendingResult.setResult(result);
    return new ResultFuture2<>(pendingResult);
  }

  /**
   * Returns a new {@link PendingResult2} holding {@code status}, bound to the main looper.
   */
  @NonNull
  @ApiMarker7
  public static PendingResult2<Status> immediateStatus(@NonNull Status status) {
    Preconditions2.checkNotNull(status, "Result must not be null");
    BasePendingResult<Status> result = new StatusPendingResult(Looper.getMainLooper());
    result.setResult(status);
    return result;
  }

  @NonNull
  @ApiMarker7
  public static <R extends Result4> ResultFuture<R> immediateWrappedWithClient(
      @NonNull R result, @NonNull ClientHolder client) {
    Preconditions2.checkNotNull(result, "Result must not be null");
    // The same wrapping as immediateWrappedResult(), but tied to the given client.
    BasePendingResult<R> pendingResult = new ValuePendingResult<>(client);
    pendingResult.setResult(result);
    return new ResultFuture2<>(pendingResult);
  }

  @NonNull
  @ApiMarker7
  public static PendingResult2<Status> immediateStatusWithClient(
      @NonNull Status status, @NonNull ClientHolder client) {
    Preconditions2.checkNotNull(status, "Result must not be null");
    // Tied to the client instead of the main looper used by immediateStatus().
    BasePendingResult<Status> result = new StatusPendingResult(client);
    result.setResult(status);
    return result;
  }
}
