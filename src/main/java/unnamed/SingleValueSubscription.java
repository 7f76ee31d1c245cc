package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Emits one value and then completes. The AtomicBoolean records whether emission has already
 * happened.
 */
public final class SingleValueSubscription<T> extends AtomicBoolean
implements TimeListener {

  public static final long serialVersionUID = -3353584923995471404L;
  public final DownstreamSubscriber<? super T> subscriber;

  public final T value;

  public SingleValueSubscription(DownstreamSubscriber<? super T> subscriber, T value) {
    super();
    this.subscriber = subscriber;
    this.value = value;
  }

  @Override
  public void onTimeChanged(long n) {
    // A negative n throws and zero does nothing. Only the first positive call wins compareAndSet,
    // so the value is delivered at most once.
    if (n < 0) {
      throw new IllegalArgumentException("n >= 0 required");
    }
    if ((n != 0) && compareAndSet(false, true)) {
      DownstreamSubscriber<? super T> child = this.subscriber;
      if (!child.isCancelled()) {
        T value = this.value;
        try {
          child.onNext(value);
        } catch (Throwable e) {
          // If onNext throws, the failure is handed off and onComplete is skipped.
          CrashLogger.handleFailure(e, child, value);
          return;
        }
        if (!child.isCancelled()) {
          child.onComplete();
        }
      }
    }
  }

}
