/*
 * RxJava OnSubscribe that turns a SearchView's query text into a stream. Subscribing on the main
 * thread installs a query listener that emits each text change, and the listener is removed when
 * the subscription ends. The current query is emitted right after registration, so each subscriber
 * first sees the existing text.
 */
package unnamed;

import android.widget.SearchView;
import com.jakewharton.rxbinding.internal.Preconditions;
import rx.android.MainThreadSubscription;
import rx.Observable;
import rx.Subscriber;

public final class SearchViewTextObservable implements Observable.OnSubscribe<CharSequence> {
    public final SearchView searchView;

    public SearchViewTextObservable(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void call(final Subscriber<? super CharSequence> subscriber) {
        // Throws when called off the main thread, because the view's listener may only be changed
        // there.
        MainThreadSubscription.verifyMainThread();
        SearchView.OnQueryTextListener listener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String str) {
                // Returning false leaves submit handling to the SearchView's default.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String str) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(str);
                    // A change is reported as handled only while the subscriber is still
                    // subscribed.
                    return true;
                }
                return false;
            }
        };
        // This replaces any earlier listener, so only the most recent subscriber receives changes.
        this.searchView.setOnQueryTextListener(listener);
        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                // Clearing the listener to null stops events and drops the view's reference to the
                // subscriber.
                SearchViewTextObservable.this.searchView.setOnQueryTextListener((SearchView.OnQueryTextListener) null);
            }
        });
        subscriber.onNext(this.searchView.getQuery());
    }
}
