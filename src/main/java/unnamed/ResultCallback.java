package unnamed;

import com.google.common.annotations.GwtCompatible;

/**
 * Callback that receives the outcome of an asynchronous computation.
 */
@NonNullElementsByDefault
@GwtCompatible
public interface ResultCallback<V> {
  /**
   * Notifies the consumer that the computation has completed successfully with the given result.
   */
  void onResult(@NullnessHint V result);

  /**
   * Notifies the consumer that the computation has failed with the given error.
   */
  void onError(Throwable t);
}
