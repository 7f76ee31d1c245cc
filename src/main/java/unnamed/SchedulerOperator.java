/*
 * Operator that passes items through unchanged and runs the given action when the downstream
 * subscriber is unsubscribed.
 */
package unnamed;

import rx.observers.Subscribers;
import rx.subscriptions.Subscriptions;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;

public class SchedulerOperator<T> implements Observable.Operator<T, T> {
  public final Action0 scheduler;
  
  public SchedulerOperator(Action0 scheduler) {
    this.scheduler = scheduler;
  }
  
  @Override 
  public Subscriber<? super T> call(final Subscriber<? super T> child) {
    // The action is tied to the child's subscription list, so it fires on unsubscribe even if
    // upstream never terminates.
    child.add(Subscriptions.create(scheduler));
    Subscriber<T> parent = Subscribers.wrap(child);
    return parent;
  }
}
