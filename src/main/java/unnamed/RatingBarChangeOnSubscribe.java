/*
 * RxJava 1 source of rating changes for one RatingBar. Subscribing installs a listener that
 * forwards each change while subscribed, unsubscribing removes it, and the current rating is
 * emitted first with fromUser set to false.
 */
package unnamed;

import android.widget.RatingBar;
import rx.Subscriber;

public final class RatingBarChangeOnSubscribe implements OnSubscribe<RatingChangeEvent> {
    public final RatingBar view;

    public RatingBarChangeOnSubscribe(RatingBar ratingBar) {
        this.view = ratingBar;
    }

    @Override
    public void call(final Subscriber<? super RatingChangeEvent> subscriber) {
        Preconditions4.checkMainThread();
        RatingBar.OnRatingBarChangeListener listener = new RatingBar.OnRatingBarChangeListener() {
            @Override  // android.widget.RatingBar$OnRatingBarChangeListener
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                if(subscriber.isUnsubscribed()) {
                    return;
                }
                subscriber.onNext(RatingChangeEvent.create(bar, rating, fromUser));
            }
        };
        // A RatingBar holds only one such listener, so a second subscription replaces the first
        // one's listener, and either unsubscribe clears it for both.
        this.view.setOnRatingBarChangeListener(listener);
        subscriber.add(new UnsubscribeAction() {
            @Override
            public void call() {
                RatingBarChangeOnSubscribe.this.view.setOnRatingBarChangeListener(null);
            }
        });
        RatingBar ratingBar = this.view;
        subscriber.onNext(RatingChangeEvent.create(ratingBar, ratingBar.getRating(), false));
    }
}
