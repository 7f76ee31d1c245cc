/*
 * Value object for one item selection in an AdapterView: the view, the selected child view, its
 * position and its row id. Equality compares both views by identity and the two numbers by value,
 * and hashCode mixes the same four fields so equal events hash alike.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;

public final class AdapterViewItemSelectionEvent extends AdapterViewEvent {

    public final View selectedView;

    public final int position;

    public final long selectedId;

    public AdapterViewItemSelectionEvent(@NonNull AdapterView<?> view,
                                         @NonNull View selectedView, int position, long selectedId) {
        super(view);
        this.selectedView = selectedView;
        this.position = position;
        this.selectedId = selectedId;
    }

    @CheckResult
    @NonNull
    public static AdapterViewEvent create(@NonNull AdapterView<?> view,
                                          @NonNull View selectedView, int position, long selectedId) {
        // Returned as the base type so callers can handle it alongside the nothing-selected event.
        return new AdapterViewItemSelectionEvent(view, selectedView, position, selectedId);
    }

    public long getSelectedId() {
        return selectedId;
    }

    public int getPosition() {
        return position;
    }

    @NonNull
    public View getSelectedView() {
        return selectedView;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof AdapterViewItemSelectionEvent)) {
            return false;
        }

        final AdapterViewItemSelectionEvent that = (AdapterViewItemSelectionEvent) other;

        // Views are compared with == rather than equals, so two events match only if they refer to
        // the very same view objects.
        return that.view() == view()
                && that.selectedView == this.selectedView
                && that.position == this.position
                && that.selectedId == this.selectedId;
    }

    @Override
    public int hashCode() {
        int result = 17;

        result = 37 * result + view().hashCode();
        result = 37 * result + selectedView.hashCode();
        result = 37 * result + position;
        // Folds the 64-bit id into an int by XORing its high and low halves, as Long.hashCode
        // does; e.g. id 1L<<32 gives 1.
        result = 37 * result + (int) (selectedId ^ (selectedId >>> 32));

        return result;
    }

    @Override
    public String toString() {
        return "AdapterViewItemSelectionEvent{"
                + "view=" + view()
                + ", selectedView=" + selectedView
                + ", position=" + position
                + ", id=" + selectedId
                + '}';
    }
}
