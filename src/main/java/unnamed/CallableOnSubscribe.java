/*
 * Creates a result object for each subscriber with resultSelector, then subscribes a
 * MappingProducer to source that hands each item and that object to mapper, so the items are
 * folded into it in place. If creating the result throws a non-fatal error, the child gets onError
 * and source is never subscribed.
 */
package unnamed;

import rx.exceptions.Exceptions;
import rx.Observable;
import rx.Subscriber;

public final class CallableOnSubscribe<T, R> implements Observable.OnSubscribe<R> {
  public final Observable<T> source;
  public final ResultCallable<R> resultSelector;
  public final ValueMapper<R, ? super T> mapper;

  public CallableOnSubscribe(
      Observable<T> source, ResultCallable<R> resultSelector, ValueMapper<R, ? super T> mapper2) {
    this.source = source;
    this.resultSelector = resultSelector;
    this.mapper = mapper2;
  }

  @Override
  public void call(Subscriber<? super R> child) {
    R r;
    try {
      // This runs once per subscription, so each subscriber folds into its own object and never
      // shares it.
      r = this.resultSelector.call();
    } catch (Throwable e) {
      // Fatal errors are rethrown; any other error goes to the child, and the early return skips
      // subscribing to source.
      Exceptions.throwIfFatal(e);
      child.onError(e);
      return;
    }
    new MappingProducer<T, R>(child, r, this.mapper).subscribeTo(this.source);
  }

  public static final class MappingProducer<T, R> extends AbstractProducer<T, R> {
    public final ValueMapper<R, ? super T> mapper;

    public MappingProducer(Subscriber<? super R> child, R value, ValueMapper<R, ? super T> mapper2) {
      super(child);
      this.value = value;
      this.hasValue = true;
      this.mapper = mapper2;
    }

    // Folds each incoming item into the collected value.
    @Override
    public void onValue(T t) {
      if (!this.done) {
        try {
          // mapper changes value in place, and any return from map is not used.
          this.mapper.map(this.value, t);
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          // A non-fatal mapper error calls terminate first and only then reports the error through
          // onError.
          terminate();
          onError(e);
        }
      }
    }
  }
}
