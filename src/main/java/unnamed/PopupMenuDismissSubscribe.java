/*
 * Emits a null item to the subscriber on every dismissal of the menu. A dismiss listener is
 * installed on subscribe and cleared on unsubscribe.
 */
package unnamed;

import android.widget.PopupMenu;
import rx.android.MainThreadSubscription;
import rx.Observable;
import rx.Subscriber;

public final class PopupMenuDismissSubscribe implements Observable.OnSubscribe<Void> {
  public final PopupMenu menu;

  public PopupMenuDismissSubscribe(PopupMenu menu) {
    this.menu = menu;
  }

  @Override public void call(final Subscriber<? super Void> subscriber) {
    Preconditions4.checkMainThread();

    final PopupMenu.OnDismissListener listener = new PopupMenu.OnDismissListener() {
      @Override public void onDismiss(PopupMenu popupMenu) {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(null);
        }
      }
    };
    // The menu holds one dismiss listener, so this replaces any listener set before.
    menu.setOnDismissListener(listener);
    subscriber.add(new MainThreadSubscription() {
      @Override public void onUnsubscribe() {
        menu.setOnDismissListener(null);
      }
    });
  }
}
