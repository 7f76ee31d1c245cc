package unnamed;

import rx.Subscriber;

/**
 * A {@link Subscriber} that forwards every event to a downstream {@link Observer}.
 */
public final class ObserverWrapper2<T> extends Subscriber<T> {
  public final Observer<? super T> downstream;

  public ObserverWrapper2(Observer<? super T> downstream) {
    this.downstream = downstream;
  }

  /*
   * Simply pass on invocations to the downstream observer.
   */
  @Override
  public void onCompleted() {
    downstream.onComplete();
  }

  @Override
  public void onNext(T value) {
    downstream.onNext(value);
  }

  @Override
  public void onError(Throwable e) {
    downstream.onError(e);
  }
}
