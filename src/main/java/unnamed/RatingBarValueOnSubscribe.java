/*
 * RxJava source that emits a RatingBar's rating values. Subscribing must happen on the main
 * thread. It installs a change listener, removes it when the subscriber unsubscribes, and emits
 * the current rating at once.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import rx.Subscriber;
import rx.Observable;
import android.widget.RatingBar;

public final class RatingBarValueOnSubscribe implements Observable.OnSubscribe<Float> {
  public final RatingBar view;

  public RatingBarValueOnSubscribe(RatingBar view) {
    this.view = view;
  }

  @Override
  public void call(final Subscriber<? super Float> subscriber) {
    MainThreadSubscription.verifyMainThread();

    final RatingBar.OnRatingBarChangeListener listener = new RatingBar.OnRatingBarChangeListener() {
      @Override
      public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Drops ratings that arrive after unsubscribing.
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(rating);
        }
      }
    };
    // The view holds a single change listener, so this replaces any listener set earlier.
    view.setOnRatingBarChangeListener(listener);

    subscriber.add(new MainThreadSubscription() {
      @Override public void onUnsubscribe() {
        view.setOnRatingBarChangeListener(null);
      }
    });

    // Emit initial rating.
    subscriber.onNext(view.getRating());
  }
}
