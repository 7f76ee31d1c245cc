/*
 * A TimeSource whose workers hand their actions to a caller-supplied selector instead of running
 * them directly. The constructor gives the selector a serialized PublishSubject of per-worker
 * streams and subscribes once to the Completable it returns. Each newScheduledTask pushes a stream
 * of Completables, one for each scheduled action. When something subscribes to one of those
 * Completables, the action is scheduled on an inner task of the wrapped scheduler, and the
 * Completable completes after the action runs. Unsubscribing this object ends only that single
 * subscription.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import rx.subscriptions.Subscriptions;
import rx.Observable;
import rx.Subscription;
import rx.Completable;
import rx.CompletableSubscriber;
import rx.Observer;
import rx.functions.Func1;
import rx.observers.SerializedObserver;
import rx.internal.operators.BufferUntilSubscriber;
import rx.subjects.PublishSubject;
import rx.functions.Action0;

/**
 * Each scheduled task's actions become an Observable of Completable pushed to actions. The selector
 * decides how they are consumed, and its result is subscribed once in the constructor.
 */
public class ObservableWorker extends TimeSource implements Subscription {
  public final Observer<Observable<Completable>> actions;
  public final Subscription subscription;
  public final TimeSource scheduler;

  public ObservableWorker(Func1<Observable<Observable<Completable>>, Completable> selector, TimeSource scheduler) {
    this.scheduler = scheduler;
    PublishSubject subject = PublishSubject.create();
    actions = new SerializedObserver(subject);
    // The subscription is made here, so worker streams pushed later by newScheduledTask reach
    // whatever the selector built; a PublishSubject keeps none of its earlier items.
    subscription = selector.call(subject.asObservable()).subscribe();
  }

  @Override
  public boolean isUnsubscribed() {
    return subscription.isUnsubscribed();
  }

  @Override
  public TimeSource.ScheduledTask newScheduledTask() {
    // Each call makes a new inner task of scheduler and its own action subject. An action reaches
    // inner only when its Completable callback runs with a tracker.
    TimeSource.ScheduledTask inner = scheduler.newScheduledTask();
    // Actions scheduled before the selector subscribes are buffered, then passed straight through.
    BufferUntilSubscriber subject = BufferUntilSubscriber.create();
    // Serialized so scheduleOnce, scheduleDelayed and unsubscribe can be called from different
    // threads without interleaving notifications on the subject.
    final Observer observer = new SerializedObserver(subject);


    Observable scheduledActions = subject.map(
            new Func1<ScheduledSubscription, Completable>() {
              @Override
              public Completable call(ScheduledSubscription action) {
                return Completable.create(
                        new Completable.OnSubscribe() {
                          @Override
                          public void call(CompletableSubscriber tracker) {
                            // The action is set as the subscriber's subscription before it is
                            // started, so unsubscribing the Completable cancels the action even
                            // before it is scheduled.
                            tracker.onSubscribe(action);
                            ScheduledSubscription.start(action, inner, tracker);
                          }
                        });
              }
            });

    TimeSource.ScheduledTask wrapper = new TimeSource.ScheduledTask() {
      // Makes sure the inner task is unsubscribed and the action stream completed at most once,
      // however many times unsubscribe is called.
      public final AtomicBoolean released = new AtomicBoolean();

      @Override
      public boolean isUnsubscribed() {
        return released.get();
      }

      @Override
      public void unsubscribe() {
        if (released.compareAndSet(false, true)) {
          inner.unsubscribe();
          observer.onCompleted();
        }
      }

      @Override
      public Subscription scheduleOnce(Action0 task) {
        ScheduledAction action = new ScheduledAction(task);
        // Only queued here; nothing runs until the selector's stream invokes the Completable callback.
        observer.onNext(action);
        return action;
      }

      @Override
      public Subscription scheduleDelayed(Action0 task, long delay, TimeUnit unit) {
        TimedScheduledAction action = new TimedScheduledAction(task, delay, unit);
        observer.onNext(action);
        return action;
      }
    };

    // This worker's stream is pushed to actions once, when the worker is created, not once per
    // action.
    actions.onNext(scheduledActions);
    return wrapper;
  }

  @Override
  public void unsubscribe() {
    subscription.unsubscribe();
  }




  /**
   * Marks an action not yet scheduled; scheduleIfAbsent schedules only while the reference still
   * holds this exact instance.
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
   * Final marker: once it is set, the action neither schedules nor cancels again.
   */
  public static final Subscription unsubscribed = Subscriptions.unsubscribed();


  public static class TimedScheduledAction extends ObservableWorker.ScheduledSubscription {
    public final Action0 action;
    public final long delay;
    public final TimeUnit unit;

    public TimedScheduledAction(Action0 action, long delay, TimeUnit timeUnit) {
      this.action = action;
      this.delay = delay;
      this.unit = timeUnit;
    }

    @Override
    public Subscription createSubscription(TimeSource.ScheduledTask inner, CompletableSubscriber tracker) {
      // The delay and unit reach inner only when the Completable is subscribed, so the delay
      // counts from then, not from the scheduleDelayed call.
      return inner.scheduleDelayed(new ReleasingAction(this.action, tracker), delay, unit);
    }
  }

  public static class ScheduledAction extends ObservableWorker.ScheduledSubscription {
    public final Action0 action;

    public ScheduledAction(Action0 action) {
      this.action = action;
    }

    @Override
    public Subscription createSubscription(TimeSource.ScheduledTask inner, CompletableSubscriber tracker) {
      return inner.scheduleOnce(new ReleasingAction(this.action, tracker));
    }
  }

  public static class ReleasingAction implements Action0 {
    public Action0 action;
    public CompletableSubscriber tracker;

    public ReleasingAction(Action0 action, CompletableSubscriber tracker) {
      this.action = action;
      this.tracker = tracker;
    }

    @Override
    public void call() {
      try {
        this.action.call();
      } finally {
        // Completes the tracker even if the action throws, so the selector's Completable does not
        // stay open; the exception still propagates.
        tracker.onCompleted();
      }
    }
  }

  public abstract static class ScheduledSubscription extends AtomicReference<Subscription> implements Subscription {
    public abstract Subscription createSubscription(TimeSource.ScheduledTask inner, CompletableSubscriber tracker);

    public static void start(ScheduledSubscription subscription, TimeSource.ScheduledTask inner, CompletableSubscriber tracker) {
      subscription.scheduleIfAbsent(inner, tracker);
    }

    public ScheduledSubscription() {
      super(ObservableWorker.emptySubscription);
    }

    @Override
    public boolean isUnsubscribed() {
      return this.get().isUnsubscribed();
    }

    public final void scheduleIfAbsent(TimeSource.ScheduledTask inner, CompletableSubscriber tracker) {
      Subscription current = this.get();
      // If an unsubscribe runs between get and compareAndSet, the swap fails and the subscription
      // just created is cancelled so it does not keep running.
      if (current != ObservableWorker.unsubscribed && current == ObservableWorker.emptySubscription) {
        Subscription sub = this.createSubscription(inner, tracker);
        if (!this.compareAndSet(ObservableWorker.emptySubscription, sub)) {
          sub.unsubscribe();
        }
      }
    }

    @Override
    public void unsubscribe() {
      while (true) {
        Subscription current;
        do {
          current = this.get();
          if (current == ObservableWorker.unsubscribed) {
            return;
          }
        } while (!this.compareAndSet(current, ObservableWorker.unsubscribed));

        // Swapping in the unsubscribed marker first makes the cancel happen once; an action never
        // scheduled has nothing to cancel.
        if (current != ObservableWorker.emptySubscription) {
          current.unsubscribe();
        }
        return;
      }
    }
  }


}
