/*
 * Emits the first source's items, and only if that source completes without emitting anything does
 * it subscribe to the second source and emit its items instead. A SerialSubscription holds
 * whichever inner subscriber is current, so unsubscribing the child cancels it. A ProducerArbiter
 * carries the child's outstanding requests across the switch. MainSubscriber handles the first
 * source; FirstSubscriber only forwards the second source.
 */
package unnamed;

import rx.subscriptions.SerialSubscription;
import java.util.concurrent.atomic.AtomicInteger;
import rx.internal.producers.ProducerArbiter;
import rx.Observable;
import rx.Subscriber;
import rx.Producer;

public final class MergeOperator<T>
    implements Observable.OnSubscribe<T> {

  public final Observable<? extends T> source1;
  public final Observable<? extends T> source2;

  public MergeOperator(Observable<? extends T> source1, Observable<? extends T> source2) {
    this.source1 = source1;
    this.source2 = source2;
  }

  @Override public void call(final Subscriber<? super T> child) {
    SerialSubscription csub = new SerialSubscription();
    ProducerArbiter arbiter = new ProducerArbiter();
    MainSubscriber<T> main = new MainSubscriber<T>(child, csub, arbiter, source2);
    // Registering main before subscribing means a child that unsubscribes early also cancels the
    // first source.
    csub.set(main);
    child.add(csub);
    // The child requests through the arbiter, which forwards demand to whichever inner producer is
    // set.
    child.setProducer(arbiter);
    main.subscribeNext(source1);
  }

  public static final class MainSubscriber<T> extends Subscriber<T> {

    public final Subscriber<? super T> child;
    public final SerialSubscription csub;
    public final ProducerArbiter arbiter;
    public final Observable<? extends T> secondSource;
    public final AtomicInteger wip;

    /**
     * Cleared by the first onNext; onCompleted uses it to choose between switching to the second
     * source and completing.
     */
    public boolean firstTime = true;

    /**
     * Set before each subscription and cleared in onCompleted before asking for the second source;
     * the loop subscribes only while it is false.
     */
    public volatile boolean secondaryRunning;

    public MainSubscriber(Subscriber<? super T> child, SerialSubscription csub, ProducerArbiter arbiter, Observable<? extends T> secondSource) {
      this.child = child;
      this.csub = csub;
      this.arbiter = arbiter;
      this.secondSource = secondSource;
      wip = new AtomicInteger();
    }

    @Override
    public void onCompleted() {
      // Example: the first source completes empty, firstTime is still true, so the second source
      // is subscribed; had it emitted one item, the child would complete at the else branch.
      if (firstTime) {
        if (!child.isUnsubscribed()) {
          secondaryRunning = false;
          subscribeNext(null);
        }
      }
      else {
        child.onCompleted();
      }
    }

    @Override
    public void onError(Throwable e) {
      child.onError(e);
    }

    @Override
    public void onNext(T t) {
      firstTime = false;
      child.onNext(t);
      // Counts one delivered item against the request so that after a switch only the remaining
      // demand goes to the next producer.
      arbiter.produced(1L);
    }

    @Override
    public void setProducer(Producer p) {
      arbiter.setProducer(p);
    }

    public void subscribeNext(Observable<? extends T> next) {
      // The counter lets one caller run the loop; calls arriving meanwhile only increment it, and
      // the running loop goes around again.
      if (wip.getAndIncrement() == 0) {
        do {
          if (child.isUnsubscribed()) {
            return;
          }
          if (!secondaryRunning) {
            // A null next means switch to the second source with a fresh subscriber; otherwise
            // this subscriber subscribes to next.
            if (next == null) {
              FirstSubscriber<T> secondSubscriber = new FirstSubscriber<T>(child, arbiter);
              // Setting a new subscription unsubscribes the previous inner subscriber.
              csub.set(secondSubscriber);

              secondaryRunning = true;
              secondSource.unsafeSubscribe(secondSubscriber);
            }
            else {
              secondaryRunning = true;
              next.unsafeSubscribe(this);
              // Cleared so a repeated loop pass does not subscribe to the same source twice.
              next = null;
            }
          }
        } while (wip.decrementAndGet() != 0);
      }
    }
  }

  public static final class FirstSubscriber<T> extends Subscriber<T> {

    public final Subscriber<? super T> child;
    public final ProducerArbiter arbiter;

    public FirstSubscriber(Subscriber<? super T> child, ProducerArbiter arbiter) {
      this.child = child;
      this.arbiter = arbiter;
    }

    @Override
    public void onCompleted() {
      child.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
      child.onError(e);
    }

    @Override
    public void onNext(T t) {
      child.onNext(t);
      arbiter.produced(1L);
    }

    @Override
    public void setProducer(Producer p) {
      arbiter.setProducer(p);
    }
  }
}
