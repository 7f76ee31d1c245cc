/*
 * Static factory for an observable of an AbsListView's scroll events; its constructor throws, and
 * a null view is rejected before the event source is built.
 */
package unnamed;

import android.widget.AbsListView;
import androidx.annotation.CheckResult;

public final class ListViewScrollObservable {
	public ListViewScrollObservable() {
		throw new AssertionError("No instances.");
	}

	@CheckResult
	@NonNullMarker
	public static EventObservable<AbsListViewScrollEvent> scrollEvents(@NonNullMarker AbsListView view) {
		Preconditions4.checkNotNull(view, "absListView == null");
		return EventObservable.create(new AbsListViewScrollEventSource(view));
	}
}
