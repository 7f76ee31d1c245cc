/*
 * Result callback that hands a successful result to the delegate's signals provider as a Payload,
 * and does nothing on failure.
 */
package unnamed;

import java.util.Objects;

public final class ConsumerObserver implements ResultCallback9 {

  public final AdSessionHandler delegate;

  public ConsumerObserver(
          AdSessionHandler delegate) {
    // A null delegate is rejected here rather than on the first callback.
    this.delegate = Objects.requireNonNull(delegate);
  }

  @Override
  public final void onSuccess(Object signals) {
    // A result that is not a Payload throws ClassCastException.
    delegate.getSignalsProvider().collect((Payload) signals);
  }

  @Override
  public final void onFailure(Throwable error) {
  }
}
