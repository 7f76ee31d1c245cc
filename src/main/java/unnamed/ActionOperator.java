/*
 * Applies as an RxJava operator that runs a fixed action each time it is applied to a subscriber,
 * then passes every item through unchanged.
 */
package unnamed;

import rx.observers.Subscribers;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;

public class ActionOperator<T> implements Observable.Operator<T, T> {

  public final Action0 action;

  public ActionOperator(Action0 action) {
    this.action = action;
  }

  @Override public Subscriber<? super T> call(Subscriber<? super T> child) {
    // Runs before the child is wrapped, so the action happens before the upstream is subscribed.
    action.call();
    return Subscribers.wrap(child);
  }
}
