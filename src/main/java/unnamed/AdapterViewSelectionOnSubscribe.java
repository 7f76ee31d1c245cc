/*
 * Publishes selection changes of an AdapterView as an Observable of events, either an
 * item-selection event or a nothing-selected event. Each subscription sets a selection listener
 * and registers its removal on unsubscribe, then emits one event for the current state so
 * subscribers never start empty.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import rx.android.MainThreadSubscription;
import rx.Observable;
import rx.Subscriber;

public final class AdapterViewSelectionOnSubscribe
        implements Observable.OnSubscribe<AdapterViewEvent> {

    public final AdapterView<?> adapterView;

    public AdapterViewSelectionOnSubscribe(AdapterView<?> adapterView) {
        this.adapterView = adapterView;
    }

    @Override
    public void call(final Subscriber<? super AdapterViewEvent> subscriber) {
        Preconditions4.checkMainThread();

        final AdapterView.OnItemSelectedListener listener =
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> view, View selectedView,
                                               int position, long id) {
                        // Events are dropped rather than delivered once the subscriber has
                        // unsubscribed.
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(
                                    AdapterViewItemSelectionEvent.create(
                                            view, selectedView, position, id
                                    )
                            );
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> view) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(
                                    AdapterViewNothingSelectionEvent.create(view)
                            );
                        }
                    }
                };

        // Setting this listener replaces any selection listener the view already held.
        adapterView.setOnItemSelectedListener(listener);

        subscriber.add(new MainThreadSubscription() {

            @Override
            public void onUnsubscribe() {
                adapterView.setOnItemSelectedListener(null);
            }
        });

        // The first event comes from the view's current state: INVALID_POSITION, meaning no
        // selection, yields a nothing-selected event; otherwise, say position 2 with id 42, the
        // selected child view and that id go into an item-selection event.
        final int position = adapterView.getSelectedItemPosition();

        if (position == AdapterView.INVALID_POSITION) {
            subscriber.onNext(AdapterViewNothingSelectionEvent.create(adapterView));
        } else {
            final View selectedView = adapterView.getSelectedView();
            final long id = adapterView.getSelectedItemId();

            subscriber.onNext(AdapterViewItemSelectionEvent.create(adapterView, selectedView, position, id));
        }
    }
}
