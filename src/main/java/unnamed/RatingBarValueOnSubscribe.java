package unnamed;

import android.widget.RatingBar;

public final class RatingBarValueOnSubscribe implements Observable2.OnSubscribe<Float> {
  public final RatingBar view;

  public RatingBarValueOnSubscribe(RatingBar view) {
    this.view = view;
  }

  @Override
  public void call(final Subscriber2<? super Float> subscriber) {
    MainThreadChecks.checkMainThread();

    final RatingBar.OnRatingBarChangeListener listener = new RatingBar.OnRatingBarChangeListener() {
      @Override
      public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(rating);
        }
      }
    };
    view.setOnRatingBarChangeListener(listener);

    subscriber.add(new MainThreadUnsubscriber() {
      @Override public void onUnsubscribe() {
        view.setOnRatingBarChangeListener(null);
      }
    });

    // Emit initial rating.
    subscriber.onNext(view.getRating());
  }
}
