/*
 * Turns Toolbar menu-item clicks into an Observable. On subscription it checks for the main
 * thread, installs a click listener that emits each clicked item, and removes that listener when
 * the subscriber unsubscribes.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import rx.Subscriber;
import rx.Observable;
import android.annotation.TargetApi;
import android.view.MenuItem;
import android.widget.Toolbar;

@TargetApi(21)
public final class ToolbarItemClickOnSubscribe implements Observable.OnSubscribe<MenuItem> {
  public final Toolbar toolbar;

  public ToolbarItemClickOnSubscribe(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public void call(final Subscriber<? super MenuItem> subscriber) {
    Preconditions4.checkMainThread();
    Toolbar.OnMenuItemClickListener listener = new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        // Clicks that arrive after unsubscription but before the listener is removed are dropped.
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(item);
        }

        // Returning true reports the click as handled, even when nothing was emitted.
        return true;
      }
    };
    // A Toolbar holds one such listener, so this replaces any set earlier.
    this.toolbar.setOnMenuItemClickListener(listener);
    subscriber.add(new MainThreadSubscription() {
      @Override
      public void onUnsubscribe() {
        // Clearing the listener releases the subscriber.
        toolbar.setOnMenuItemClickListener(null);
      }
    });
  }
}
