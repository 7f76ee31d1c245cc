package unnamed;

import android.widget.SearchView;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import com.jakewharton.rxbinding.view.ViewEvent;

/**
 * A query-text change event on a {@link SearchView} widget.
 *
 */
public final class SearchViewQueryTextEvent extends ViewEvent<SearchView> {

  /**
   * Create a new query-text change event for {@code view}.
   *
   * @param view the source view.
   * @param queryText the query text.
   * @param isSubmitted whether the event is a submission or simple text change.
   */
  @CheckResult
  @NonNull
  public static SearchViewQueryTextEvent create(@NonNull SearchView view,
      @NonNull CharSequence queryText, boolean isSubmitted) {
    return new SearchViewQueryTextEvent(view, queryText, isSubmitted);
  }

  public final CharSequence queryText;
  public final boolean isSubmitted;

  public SearchViewQueryTextEvent(@NonNull SearchView view, @NonNull CharSequence queryText,
      boolean isSubmitted) {
    super(view);
    this.queryText = queryText;
    this.isSubmitted = isSubmitted;
  }

  @NonNull
  public CharSequence queryText() {
    return queryText;
  }

  public boolean isSubmitted() {
    return isSubmitted;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchViewQueryTextEvent)) return false;
    SearchViewQueryTextEvent other = (SearchViewQueryTextEvent) o;
    return other.view() == view()
        && other.queryText.equals(queryText)
        && other.isSubmitted == isSubmitted;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = result * 37 + view().hashCode();
    result = result * 37 + queryText.hashCode();
    result = result * 37 + (isSubmitted ? 1 : 0);
    return result;
  }


  @Override
  public String toString() {
    return "SearchViewQueryTextEvent{view=" + view()
        + ", queryText=" + queryText
        + ", submitted=" + isSubmitted
        + '}';
  }
}
