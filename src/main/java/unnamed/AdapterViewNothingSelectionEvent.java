/*
 * Event for an AdapterView that reports nothing selected, carrying only the view. Equality is view
 * identity, and the hash is the view's own hash.
 */
package unnamed;

import android.widget.AdapterView;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;

public final class AdapterViewNothingSelectionEvent extends AdapterViewEvent {

    public AdapterViewNothingSelectionEvent(@NonNull AdapterView<?> view) {
        super(view);
    }

    @CheckResult
    @NonNull
    public static AdapterViewEvent create(@NonNull AdapterView<?> view) {
        return new AdapterViewNothingSelectionEvent(view);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof AdapterViewNothingSelectionEvent)) {
            return false;
        }

        final AdapterViewNothingSelectionEvent that = (AdapterViewNothingSelectionEvent) other;

        // Two such events match only when they come from the same view instance, since no other
        // field exists.
        return that.view() == view();
    }

    @Override
    public int hashCode() {
        return view().hashCode();
    }

    @Override
    public String toString() {
        return "AdapterViewNothingSelectionEvent{"
                + "view=" + view()
                + '}';
    }
}
