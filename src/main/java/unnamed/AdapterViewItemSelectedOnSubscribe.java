/*
 * Exposes the selected position of an AdapterView as an Observable of integers, emitting -1 when
 * the view reports nothing selected. Each subscription sets a selection listener and registers its
 * removal on unsubscribe, then emits the current position at once.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import rx.android.MainThreadSubscription;
import rx.Observable;
import rx.Subscriber;

public final class AdapterViewItemSelectedOnSubscribe
        implements Observable.OnSubscribe<Integer> {

    public final AdapterView<?> adapterView;

    public AdapterViewItemSelectedOnSubscribe(AdapterView<?> adapterView) {
        this.adapterView = adapterView;
    }

    @Override
    public void call(final Subscriber<? super Integer> subscriber) {
        Preconditions4.checkMainThread();

        final AdapterView.OnItemSelectedListener listener =
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view,
                                               int position, long id) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(position);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        if (!subscriber.isUnsubscribed()) {
                            // -1 matches AdapterView.INVALID_POSITION, so subscribers see a single
                            // sentinel for no selection.
                            subscriber.onNext(-1);
                        }
                    }
                };

        adapterView.setOnItemSelectedListener(listener);

        subscriber.add(new MainThreadSubscription() {

            @Override
            public void onUnsubscribe() {
                adapterView.setOnItemSelectedListener(null);
            }
        });

        // Emitted after the listener is in place, so subscribers start with the current position
        // without waiting for a change, e.g. 0 for a spinner showing its first item.
        subscriber.onNext(adapterView.getSelectedItemPosition());
    }
}
