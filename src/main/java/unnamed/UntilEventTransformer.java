/*
 * Ends a source stream once a signal, built from a lifecycle stream and a target event, emits.
 * call builds that signal through Lifecycles.takeUntilEvent and applies takeUntil to the source.
 * toFlow and toObservable pass the same lifecycle and event to the flowable and mapper variants.
 * Equality, hashing and the text form all depend on both fields.
 */
package unnamed;

import rx.Observable;

public final class UntilEventTransformer<T, R> implements TypedTransformer<T>{
  public final Observable<R> lifecycle;
  public final R event;

  public UntilEventTransformer(@WhenNonNull Observable<R> lifecycle, @WhenNonNull R event) {
    this.lifecycle = lifecycle;
    this.event = event;
  }

  @Override
  public Observable<T> call(Observable<T> observable) {
    Observable<R> completeLifecycle = Lifecycles.takeUntilEvent(lifecycle, event);

    // takeUntil passes source items through until the signal first emits, then completes.
    return observable.takeUntil(completeLifecycle);
  }

  @WhenNonNull
  @Override
  public FlowTypes.Transformer toFlow() {
    return new UntilEventFlowable<>(lifecycle, event);
  }

  @WhenNonNull
  @Override
  public StreamTypes.Operator<T, T> toObservable() {
    return new UntilEventMapper<>(lifecycle, event);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null) {
      return false;
    }

    // An exact class comparison rejects other types before the cast.
    if (UntilEventTransformer.class != o.getClass()) {
      return false;
    }

    UntilEventTransformer<?, ?> that = (UntilEventTransformer<?, ?>) o;

    if (!lifecycle.equals(that.lifecycle)) {
      return false;
    }

    return event.equals(that.event);
  }

  @Override
  public int hashCode() {
    // Both fields are taken as non-null, as the constructor annotations mark them; a null value
    // would throw here and in equals.
    int result = lifecycle.hashCode();

    result = 31 * result;
    result = result + event.hashCode();

    return result;
  }

  @Override
  public String toString() {
    return "UntilEventObservableTransformer{lifecycle=" + lifecycle + ", event=" + event + "}";
  }
}
