package unnamed;

import rx.observers.Subscribers;
import rx.subscriptions.Subscriptions;
import rx.Observable;
import rx.Subscriber;

public class SchedulerOperator<T> implements Observable.Operator<T, T> {
  public final Task7 scheduler;
  
  public SchedulerOperator(Task7 scheduler) {
    this.scheduler = scheduler;
  }
  
  @Override 
  public Subscriber<? super T> call(final Subscriber<? super T> child) {
    // Added to the child before wrapping, so it is released whenever the child unsubscribes.
    child.add(Subscriptions.create(scheduler));
    Subscriber<T> parent = Subscribers.wrap(child);
    return parent;
  }
}
