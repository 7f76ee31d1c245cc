/*
 * Adapts a SubscribeAction into an Observable.OnSubscribe by giving the action a wrapped
 * subscriber.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

public final class OnSubscribeWrapper<T> implements Observable.OnSubscribe<T> {

  public final Transformers.SubscribeAction<T> onSubscribe;

  public OnSubscribeWrapper(Transformers.SubscribeAction<T> onSubscribe) {
    this.onSubscribe = onSubscribe;
  }

  @Override
  public void call(Subscriber<? super T> s) {
    SubscriberWrapper.Wrapper<T> wrapper = new SubscriberWrapper.Wrapper<>(s);
    // Adding the wrapper to the subscriber's subscriptions ties its lifetime to the subscriber, so
    // unsubscribing the subscriber also unsubscribes the wrapper.
    s.add(wrapper);
    onSubscribe.call(wrapper);
  }
}
