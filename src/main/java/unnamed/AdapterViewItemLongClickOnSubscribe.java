/*
 * Turns long-clicks on an AdapterView into an Observable of long-click events, filtered by a
 * predicate. On each subscription, call sets a listener that builds one event per long-click, asks
 * the predicate, emits accepted events and tells the view whether the click was consumed.
 * Unsubscribing removes the listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import com.jakewharton.rxbinding.widget.AdapterViewItemLongClickEvent;
import rx.android.MainThreadSubscription;
import rx.Observable;
import rx.Subscriber;

public final class AdapterViewItemLongClickOnSubscribe
        implements Observable.OnSubscribe<AdapterViewItemLongClickEvent> {

    public final AdapterView<?> adapterView;

    public final Func1<? super AdapterViewItemLongClickEvent, Boolean> predicate;

    public AdapterViewItemLongClickOnSubscribe(AdapterView<?> adapterView,
                                               Func1<? super AdapterViewItemLongClickEvent, Boolean> predicate) {
        this.adapterView = adapterView;
        this.predicate = predicate;
    }

    @Override
    public void call(final Subscriber<? super AdapterViewItemLongClickEvent> subscriber) {
        Preconditions4.checkMainThread();

        final AdapterView.OnItemLongClickListener listener =
                new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> view, View selectedView,
                                                   int position, long id) {
                        final AdapterViewItemLongClickEvent event =
                                AdapterViewItemLongClickEvent.create(
                                        view, selectedView, position, id
                                );

                        // Returning true tells the AdapterView the long-click was handled, while a
                        // rejected event returns false so the view treats the long-click as
                        // unhandled.
                        if (predicate.call(event)) {
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onNext(event);
                            }

                            return true;
                        }

                        return false;
                    }
                };

        // Setting this listener replaces any long-click listener the view already held.
        adapterView.setOnItemLongClickListener(listener);

        // Clearing the listener on unsubscribe stops events once the subscriber is gone and drops
        // the view's reference to this subscriber.
        subscriber.add(new MainThreadSubscription() {

            @Override
            public void onUnsubscribe() {
                adapterView.setOnItemLongClickListener(null);
            }
        });
    }
}
