/*
 * Turns a SearchView's query text into an RxJava 1 stream of SearchViewQueryTextEvent. Subscribing
 * must happen on the main thread. It installs a query listener, emits the current query at once as
 * not submitted, then emits one event per text change (submitted false) or submit (submitted
 * true). Unsubscribing removes the listener on the main thread through MainThreadSubscription.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;
import android.widget.SearchView;

public final class SearchViewQueryOnSubscribe implements Observable.OnSubscribe<SearchViewQueryTextEvent> {

  public final SearchView searchView;

  public SearchViewQueryOnSubscribe(SearchView searchView) {
    this.searchView = searchView;
  }

  @Override public void call(final Subscriber<? super SearchViewQueryTextEvent> subscriber) {
    Preconditions4.checkMainThread();
    SearchView.OnQueryTextListener listener = new SearchView.OnQueryTextListener() {

      @Override public boolean onQueryTextChange(String s) {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(SearchViewQueryTextEvent.create(searchView, s, false));
          return true;
        }
        // Returning false once unsubscribed lets the SearchView fall back to its default handling.
        return false;
      }

      @Override public boolean onQueryTextSubmit(String query) {
        if (!subscriber.isUnsubscribed()) {
          // The submit event carries searchView.getQuery() rather than the query argument.
          subscriber.onNext(SearchViewQueryTextEvent.create(searchView, searchView.getQuery(), true));
          return true;
        }

        return false;
      }
    };

    // SearchView holds one listener, so this replaces any listener set earlier.
    searchView.setOnQueryTextListener(listener);

    subscriber.add(new MainThreadSubscription() {
      @Override public void onUnsubscribe() {
        searchView.setOnQueryTextListener(null);
      }
    });

    // Emit initial value.
    subscriber.onNext(SearchViewQueryTextEvent.create(searchView, searchView.getQuery(), false));
  }
}
