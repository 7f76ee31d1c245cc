package unnamed;

import rx.observers.Subscribers;
import rx.Observable;
import rx.Subscriber;

public class ActionOperator<T> implements Observable.Operator<T, T> {

  public final Task7 action;

  public ActionOperator(Task7 action) {
    this.action = action;
  }

  @Override public Subscriber<? super T> call(Subscriber<? super T> child) {
    action.call();
    return Subscribers.wrap(child);
  }
}
