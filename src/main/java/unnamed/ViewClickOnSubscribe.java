/*
 * Observable source that emits null to a subscriber for every click on a view. Subscribing must
 * happen on the main thread and replaces the view's click listener. Unsubscribing clears the
 * listener by setting it to null.
 */
package unnamed;

import android.view.View;
import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public final class ViewClickOnSubscribe implements Observable.OnSubscribe<Void> {
  public final View view;

  public ViewClickOnSubscribe(View view) {
    this.view = view;
  }

  @Override
  public void call(final Subscriber<? super Void> subscriber) {
    Preconditions4.checkMainThread();

    View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clicks that arrive after unsubscribing but before the listener is cleared are dropped.
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(null);
        }
      }
    };

    view.setOnClickListener(listener);
    subscriber.add(new MainThreadSubscription() {
      @Override protected void onUnsubscribe() {
        view.setOnClickListener(null);
      }
    });
  }
}
