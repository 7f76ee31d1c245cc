/*
 * Producer that emits one stored value to its subscriber, then completes, on the first positive
 * request. The inherited AtomicBoolean records whether emission has started, so repeated or
 * concurrent requests emit at most once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import rx.Producer;
import rx.Subscriber;
import rx.exceptions.Exceptions;

public final class SingleValueSubscription<T> extends AtomicBoolean
implements Producer {

  public static final long serialVersionUID = -3353584923995471404L;
  public final Subscriber<? super T> subscriber;

  public final T value;

  public SingleValueSubscription(Subscriber<? super T> subscriber, T value) {
    super();
    this.subscriber = subscriber;
    this.value = value;
  }

  @Override
  public void request(long n) {
    // A negative n throws; a zero n does nothing and leaves the value for a later request.
    if (n < 0) {
      throw new IllegalArgumentException("n >= 0 required");
    }
    // compareAndSet lets only the first positive request through; later calls fall through
    // silently.
    if ((n != 0) && compareAndSet(false, true)) {
      Subscriber<? super T> child = this.subscriber;
      if (!child.isUnsubscribed()) {
        T value = this.value;
        try {
          child.onNext(value);
        } catch (Throwable e) {
          // If onNext throws, the failure is handed off and onCompleted is skipped.
          Exceptions.throwOrReport(e, child, value);
          return;
        }
        // Checked again because onNext may have unsubscribed the child.
        if (!child.isUnsubscribed()) {
          child.onCompleted();
        }
      }
    }
  }

}
