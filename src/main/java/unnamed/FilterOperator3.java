package unnamed;

import rx.exceptions.Exceptions;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;

/** Emits items from the upstream while a predicate holds and completes at the first item that fails it. */
public final class FilterOperator3<T> implements Observable.Operator<T, T> {
  public final Func2<? super T, ? super Integer, Boolean> predicate;

  /**
   * Constructs the operator with the given predicate.
   *
   * @param predicate the predicate that receives events and should return true
   *     if the event can pass.
   */
  public FilterOperator3(final Func1<? super T, Boolean> predicate) {
    // Adapts a plain predicate by ignoring the index.
    this(new Func2<T, Integer, Boolean>() {

      @Override
      public Boolean call(T t1, Integer t2) {
        return predicate.call(t1);
      }

    });
  }

  /**
   * Constructs the operator with the given predicate, which has an additional index parameter.
   *
   * @param predicate the predicate that receives events and their index and should return true
   *                  if the event can pass.
   */
  public FilterOperator3(Func2<? super T, ? super Integer, Boolean> predicate) {
    this.predicate = predicate;
  }

  @Override
  public Subscriber<? super T> call(final Subscriber<? super T> child) {
    Subscriber<T> parent = new Subscriber<T>(child, false) {
      boolean done;
      // Counts every item passed to the predicate from 0, including the one that fails it.
      int index;
      @Override
      public void onNext(T t) {
        boolean isSelected;
        try {
          isSelected = predicate.call(t, index++).booleanValue();
        } catch (Throwable e) {
          // After a stop, done keeps later upstream terminal events from reaching the child a
          // second time.
          done = true;
          // A throwing predicate ends the stream; the error goes to onOperatorError together with
          // the item.
          Exceptions.throwOrReport(e, child, t);
          unsubscribe();
          return;
        }
        if (isSelected) {
          child.onNext(t);
        } else {
          done = true;
          child.onCompleted();
          unsubscribe();
        }
      }

      @Override
      public void onError(Throwable e) {
        if (!done) {
          child.onError(e);
        }
      }

      @Override
      public void onCompleted() {
        if (!done) {
          child.onCompleted();
        }
      }
    };
    // Adding parent to child means unsubscribing the child also unsubscribes parent.
    child.add(parent);
    return parent;
  }
}
