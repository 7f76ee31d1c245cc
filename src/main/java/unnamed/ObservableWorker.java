package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import rx.subscriptions.Subscriptions;
import rx.Observable;
import rx.Subscription;

/**
 * Each scheduled task's actions become an Observable of Event3 pushed to actions. The selector
 * decides how they are consumed, and its result is subscribed once in the constructor.
 */
public class ObservableWorker extends TimeSource implements Subscription {
  public final Observer<Observable<Event3>> actions;
  public final Subscription subscription;
  public final TimeSource scheduler;

  public ObservableWorker(Func1<Observable<Observable<Event3>>, Event3> selector, TimeSource scheduler) {
    this.scheduler = scheduler;
    PublishSubject subject = PublishSubject.create();
    // SerializedObserver serializes onNext calls that come from several threads.
    actions = new SerializedObserver(subject);
    subscription = selector.call(subject.asObservable()).subscribe();
  }

  @Override
  public boolean isUnsubscribed() {
    return subscription.isUnsubscribed();
  }

  @Override
  public TimeSource.ScheduledTask newScheduledTask() {
    // Each call makes a new inner task of scheduler and its own action subject. An action reaches
    // inner only when its Event3 callback runs with a tracker.
    TimeSource.ScheduledTask inner = scheduler.newScheduledTask();
    ActionSubject subject = ActionSubject.create();
    final Observer observer = new SerializedObserver(subject);


    Observable scheduledActions = subject.map(
            new Func1<ScheduledSubscription, Event3>() {
              @Override
              public Event3 call(ScheduledSubscription action) {
                return Event3.create(
                        new Event3.Callback() {
                          @Override
                          public void call(ActionTracker tracker) {
                            // The action is added to the tracker before it is started, so its
                            // release in ReleasingAction comes after the add.
                            tracker.add(action);
                            ScheduledSubscription.start(action, inner, tracker);
                          }
                        });
              }
            });

    TimeSource.ScheduledTask wrapper = new TimeSource.ScheduledTask() {
      public final AtomicBoolean released = new AtomicBoolean();

      @Override
      public boolean isUnsubscribed() {
        return released.get();
      }

      @Override
      public void unsubscribe() {
        // compareAndSet makes the inner unsubscribe and onComplete happen at most once, even with
        // concurrent calls.
        if (released.compareAndSet(false, true)) {
          inner.unsubscribe();
          observer.onComplete();
        }
      }

      @Override
      public Subscription scheduleOnce(Task7 task) {
        ScheduledAction action = new ScheduledAction(task);
        // Only queued here; nothing runs until the selector's stream invokes the Event3 callback.
        observer.onNext(action);
        return action;
      }

      @Override
      public Subscription scheduleDelayed(Task7 task, long delay, TimeUnit unit) {
        TimedScheduledAction action = new TimedScheduledAction(task, delay, unit);
        observer.onNext(action);
        return action;
      }
    };

    // The task's action stream is published before the wrapper is returned.
    actions.onNext(scheduledActions);
    return wrapper;
  }

  @Override
  public void unsubscribe() {
    subscription.unsubscribe();
  }




  /**
   * Placeholder meaning not yet scheduled; it never reports itself as unsubscribed.
   */
  public static final Subscription emptySubscription = new Subscription() {
    @Override
    public boolean isUnsubscribed() {
      return false;
    }

    @Override
    public void unsubscribe() {
    }
  };

  /**
   * Terminal state of a ScheduledSubscription once it has been unsubscribed.
   */
  public static final Subscription unsubscribed = Subscriptions.unsubscribed();


  public static class TimedScheduledAction extends ObservableWorker.ScheduledSubscription {
    public final Task7 action;
    public final long delay;
    public final TimeUnit unit;

    public TimedScheduledAction(Task7 action, long delay, TimeUnit timeUnit) {
      this.action = action;
      this.delay = delay;
      this.unit = timeUnit;
    }

    @Override
    public Subscription createSubscription(TimeSource.ScheduledTask inner, ActionTracker tracker) {
      return inner.scheduleDelayed(new ReleasingAction(this.action, tracker), delay, unit);
    }
  }

  public static class ScheduledAction extends ObservableWorker.ScheduledSubscription {
    public final Task7 action;

    public ScheduledAction(Task7 action) {
      this.action = action;
    }

    @Override
    public Subscription createSubscription(TimeSource.ScheduledTask inner, ActionTracker tracker) {
      return inner.scheduleOnce(new ReleasingAction(this.action, tracker));
    }
  }

  public static class ReleasingAction implements Task7 {
    public Task7 action;
    public ActionTracker tracker;

    public ReleasingAction(Task7 action, ActionTracker tracker) {
      this.action = action;
      this.tracker = tracker;
    }

    @Override
    public void call() {
      try {
        this.action.call();
      } finally {
        tracker.release();
      }
    }
  }

  /**
   * Holds emptySubscription until scheduled, then the inner subscription, and finally
   * unsubscribed.
   */
  public abstract static class ScheduledSubscription extends AtomicReference<Subscription> implements Subscription {
    public abstract Subscription createSubscription(TimeSource.ScheduledTask inner, ActionTracker tracker);

    public static void start(ScheduledSubscription subscription, TimeSource.ScheduledTask inner, ActionTracker tracker) {
      subscription.scheduleIfAbsent(inner, tracker);
    }

    public ScheduledSubscription() {
      super(ObservableWorker.emptySubscription);
    }

    @Override
    public boolean isUnsubscribed() {
      return this.get().isUnsubscribed();
    }

    public final void scheduleIfAbsent(TimeSource.ScheduledTask inner, ActionTracker tracker) {
      Subscription current = this.get();
      if (current != ObservableWorker.unsubscribed && current == ObservableWorker.emptySubscription) {
        // Schedules only from emptySubscription. If unsubscribe wins the race before
        // compareAndSet, the new subscription is cancelled at once.
        Subscription sub = this.createSubscription(inner, tracker);
        if (!this.compareAndSet(ObservableWorker.emptySubscription, sub)) {
          sub.unsubscribe();
        }
      }
    }

    @Override
    public void unsubscribe() {
      // Swaps in the unsubscribed sentinel and cancels whatever it replaced, unless that was the
      // empty placeholder. Repeat calls return immediately.
      while (true) {
        Subscription current;
        do {
          current = this.get();
          if (current == ObservableWorker.unsubscribed) {
            return;
          }
        } while (!this.compareAndSet(current, ObservableWorker.unsubscribed));

        if (current != ObservableWorker.emptySubscription) {
          current.unsubscribe();
        }
        return;
      }
    }
  }


}
