/*
 * Static RxJava bindings for a SearchView: an action that sets the query and can also submit it,
 * and observables of query-text events and text changes. Each method rejects a null view at once.
 */
package unnamed;

import android.widget.SearchView;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import rx.Observable;
import rx.functions.Action1;

public final class SearchViewRxBindings {
    /**
     * Throws, so the class can only be used through its static methods.
     */
    public SearchViewRxBindings() {
        throw new AssertionError("No instances.");
    }

    @CheckResult
    @NonNull
    public static Action1<? super CharSequence> queryTextAction(@NonNull final SearchView view, final boolean submitQuery) {
        Preconditions4.checkNotNull(view, "view == null");
        return new Action1<CharSequence>() {
            @Override // unnamed.Action1
            public void call(CharSequence charSequence) {
                // When submitQuery is true, SearchView.setQuery also submits the new text.
                view.setQuery(charSequence, submitQuery);
            }
        };
    }

    @CheckResult
    @NonNull
    public static Observable<SearchViewQueryTextEvent> queryTextEvents(@NonNull SearchView view) {
        Preconditions4.checkNotNull(view, "view == null");
        // Observable.create runs the OnSubscribe only when something subscribes, not when this
        // method returns.
        return Observable.create(new SearchViewQueryOnSubscribe(view));
    }

    @CheckResult
    @NonNull
    public static Observable<CharSequence> queryTextChanges(@NonNull SearchView view) {
        Preconditions4.checkNotNull(view, "view == null");
        return Observable.create(new SearchViewTextObservable(view));
    }
}
