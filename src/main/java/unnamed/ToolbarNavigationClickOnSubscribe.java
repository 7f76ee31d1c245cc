/*
 * Turns presses on a Toolbar's navigation button into an RxJava Observable that emits null for
 * each click. Subscribing must happen on the main thread. Each subscription installs its own
 * listener, replacing any earlier one, and unsubscribing clears it.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.Toolbar;
import rx.Observable;
import rx.android.MainThreadSubscription;
import rx.Subscriber;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class ToolbarNavigationClickOnSubscribe implements Observable.OnSubscribe<Void> {
  public final Toolbar toolbar;

  public ToolbarNavigationClickOnSubscribe(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override public void call(final Subscriber<? super Void> subscriber) {
    MainThreadSubscription.verifyMainThread();

    final View.OnClickListener listener = new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Clicks that arrive after unsubscription but before the listener is cleared are dropped.
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(null);
        }
      }
    };
    toolbar.setNavigationOnClickListener(listener);
    subscriber.add(new MainThreadSubscription() {
      @Override public void onUnsubscribe() {
        // Clears the listener with null rather than restoring a previous one.
        toolbar.setNavigationOnClickListener(null);
      }
    });
  }
}
