/*
 * Emits a RadioGroup's checked button id to each subscriber, first the current id on subscribe and
 * then every later change, until unsubscription removes the listener.
 */
package unnamed;

import android.widget.RadioGroup;
import rx.android.MainThreadSubscription;
import rx.Observable;
import rx.Subscriber;

public final class RadioGroupCheckedOnSubscribe implements Observable.OnSubscribe<Integer> {

  public final RadioGroup view;

  public RadioGroupCheckedOnSubscribe(RadioGroup view) {
    this.view = view;
  }

  @Override public void call(final Subscriber<? super Integer> subscriber) {
    // Throws unless called on the main thread, since it touches the view.
    MainThreadSubscription.verifyMainThread();

    final RadioGroup.OnCheckedChangeListener listener =
        new RadioGroup.OnCheckedChangeListener() {
          @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (!subscriber.isUnsubscribed()) {
              subscriber.onNext(checkedId);
            }
          }
        };
    // The group holds one listener, so this replaces any earlier subscriber's listener.
    view.setOnCheckedChangeListener(listener);

    // Unsubscribing clears the listener, and MainThreadSubscription runs that removal on the main
    // thread.
    subscriber.add(new MainThreadSubscription() {
      @Override public void onUnsubscribe() {
        view.setOnCheckedChangeListener(null);
      }
    });

    // Emitted after registration; with no button checked, RadioGroup reports -1.
    subscriber.onNext(view.getCheckedRadioButtonId());
  }
}
