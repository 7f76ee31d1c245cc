package unnamed;

import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;
import androidx.annotation.NonNull;
import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

/**
 * Result returned by a then() call, which can itself be chained with then() or finished with
 * {@link #andFinally2(ResultDispatcher2)}.
 *
 * <p>Each call to then() creates the next {@link TransformedResultImpl} in the chain. If a failure
 * occurs, setFailedStatus() is called recursively down all the results in the chain.
 *
 * <p>When a StatusResultMapper is set, a successful result is handed to another thread to be
 * transformed.
 */
public final class TransformedResultImpl<R extends Result2> extends TransformedResult<R> implements ResultCallback17<R> {

  /** Transforms this result into the next one in the chain. */
  @Nullable
  public StatusResultMapper<? super R, ? extends Result2> transformer = null;
  @Nullable
  public TransformedResultImpl<? extends Result2> nextResult = null;
  @Nullable
  public volatile ResultDispatcher2<? super R> finallyCallback = null;
  @Nullable
  public PendingResult2<R> resultCallback = null;
  public final Object lock = new Object();

  /**
   * The failure status of this result, kept so that a call to then() or andFinally() made after
   * this result has failed still receives the failure.
   */
  @Nullable
  public Status failureStatus = null;
  public boolean scheduled = false;
  public final WeakReference<ConnectionApi> clientReference;
  public final ResultHandler handler;

  public TransformedResultImpl(WeakReference<ConnectionApi> weakReference) {
    Preconditions2.checkNotNull(weakReference, "GoogleApiClient reference must not be null");
    this.clientReference = weakReference;
    ConnectionApi connectionApi = weakReference.get();
    this.handler =
        new ResultHandler(this, connectionApi != null ?
            connectionApi.getLooper() : Looper.getMainLooper());
  }

  /** Static accessors for the state of a result. */
  public static void releaseResultOf(TransformedResultImpl impl, Result2 result) {
    releaseResult(result);
  }

  public static StatusResultMapper transformerOf(TransformedResultImpl impl) {
    return impl.transformer;
  }

  public static TransformedResultImpl nextResultOf(TransformedResultImpl impl) {
    return impl.nextResult;
  }

  public static ResultHandler handlerOf(TransformedResultImpl impl) {
    return impl.handler;
  }

  public static Object lockOf(TransformedResultImpl impl) {
    return impl.lock;
  }

  public static WeakReference clientReferenceOf(TransformedResultImpl impl) {
    return impl.clientReference;
  }

  public static void setFailedStatusOf(TransformedResultImpl impl, Status status) {
    impl.setFailedStatus(status);
  }

  /**
   * Callback for when a PendingResult2 is executed. A successful result is transformed on another
   * thread when a transformer is set.
   */
  @Override
  public final void onResult(R result) {
    synchronized (lock) {
      if (!result.getStatus().isSuccess()) {
        setFailedStatus(result.getStatus());
        releaseResult(result);
      } else if (transformer != null) {
        // Send the result to the mapper to be transformed, the result for the next API
        TransformExecutors.getTransformExecutor().submit(new PendingResultTask(this, result));
      } else if (hasPendingCallback()) {
        Preconditions2.checkNotNull(finallyCallback).onSuccess(result);
      }
    }
  }

  /**
   * Registers this result with the client and passes on a stored failure, or else asks the
   * {@link PendingResult2} to deliver its result to this one.
   *
   * <p>Call this method while holding lock.
   */
  @GuardedBy("mSyncToken")
  public final void maybeDeliver() {
    if (transformer == null && finallyCallback == null) {
      // Nothing to do here.
      return;
    }
    ConnectionApi client = clientReference.get();
    if (!scheduled && transformer != null && client != null) {
      client.addTransformedResult(this);
      scheduled = true;
    }

    if (failureStatus != null) {
      // Failed: pass on the failure.
      notifyFailure(failureStatus);
    } else if (resultCallback != null) {
      // Success: have the real PendingResult2 deliver its result to this one.
      resultCallback.deliverResultTo(this);
    }
    // Else: this is an intermediate link in the chain and has not yet had then() called on it.
  }

  /**
   * Stores the failure status and notifies the pending callback, if one exists, of the failure.
   */
  public final void setFailedStatus(Status status) {
    synchronized (lock) {
      failureStatus = status;
      notifyFailure(failureStatus);
    }
  }

  /**
   * Immediately notify any callback waiting on this result that it has failed.
   */
  public final void notifyFailure(Status failureStatus) {
    synchronized (lock) {
      /**
       * There are 3 cases to check:
       * 1. A transformer exists: the status returned by its onFailure() call is passed on to the
       *    next result.
       * 2. FinallyCallback exists: we need to tell the callback about the failure.
       * 3. Nothing exists: then() and andFinally() have not been called yet, so there is no one
       *    to notify.
       */
      if (transformer != null) {
        Status transformedStatus = transformer.transformStatus(failureStatus);
        Preconditions2.checkNotNull(transformedStatus, "onFailure must not return null");
        Preconditions2.checkNotNull(nextResult).setFailedStatus(transformedStatus);
      } else if (hasPendingCallback()) {
        Preconditions2.checkNotNull(finallyCallback).onFailure(failureStatus);
      }
    }
  }

  /**
   * Whether this result has a finallyCallback to call when a result is ready and its client is
   * still available.
   */
  @GuardedBy("mSyncToken")
  public final boolean hasPendingCallback() {
    ConnectionApi client = clientReference.get();
    return finallyCallback != null && client != null;
  }

  @Override
  @NonNull
  public final <S extends Result2> TransformedResult<S> then2(@NonNull StatusResultMapper<? super R, ? extends S> mapper) {
    TransformedResultImpl<S> next;
    synchronized (lock) {
      Preconditions2.checkState(
          this.transformer == null, "Cannot call then() twice.");
      Preconditions2.checkState(
          this.finallyCallback == null, 
          "Cannot call then() and andFinally() on the same TransformedResult.");
      this.transformer = mapper;
      next = new TransformedResultImpl<>(this.clientReference);
      this.nextResult = next;
      maybeDeliver();
    }
    return next;
  }

  @Override
  public final void andFinally2(@NonNull ResultDispatcher2<? super R> callback) {
    synchronized (lock) {
      Preconditions2.checkState(
          this.finallyCallback == null, "Cannot call andFinally() twice.");
      Preconditions2.checkState(
          this.transformer == null,
          "Cannot call then() and andFinally() on the same TransformedResult.");
      this.finallyCallback = callback;
      maybeDeliver();
    }
  }

  public final void clearFinallyCallback() {
    finallyCallback = null;
  }

  /**
   * Gives the underlying PendingResult2 a reference to deliver its Result to this
   * TransformedResultImpl. Once the initial result is available, every subsequent result will be
   * available by the chaining of TransformedResultImpls.
   */
  public final void setResultCallback(PendingResult2<?> callback) {
    synchronized (lock) {
      this.resultCallback = (PendingResult2<R>) callback;
      maybeDeliver();
    }
  }

  /**
   * Releases a result if it is {@link Releasable2}.
   */
  public static final void releaseResult(Result2 result) {
    if (result instanceof Releasable2) {
      try {
        ((Releasable2) result).release();
      } catch (RuntimeException e) {
        Log.w("TransformedResultImpl", "Unable to release " + result, e);
      }
    }
  }
}
