/*
 * Immutable value pairing a TextView with the Editable it reported after a text change, made
 * through a static create factory.
 */
package unnamed;

import android.text.Editable;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import com.jakewharton.rxbinding.view.ViewEvent;

public final class TextViewAfterTextChangeEvent extends ViewEvent<TextView> {
    public final Editable editable;

    public TextViewAfterTextChangeEvent(
            @NonNull TextView view,
            @NonNull Editable editable) {
        super(view);
        this.editable = editable;
    }

    @CheckResult
    @NonNull
    public static TextViewAfterTextChangeEvent create(
            @NonNull TextView view,
            @NonNull Editable editable) {
        return new TextViewAfterTextChangeEvent(view, editable);
    }

    @NonNull
    public Editable editable() {
        return editable;
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TextViewAfterTextChangeEvent)) return false;
        TextViewAfterTextChangeEvent other = (TextViewAfterTextChangeEvent) o;
        // Views are compared by identity and Editables by equals, so two events match only when
        // they come from the same view instance.
        return other.view() == view()
                && this.editable.equals(other.editable);
    }

    @Override public int hashCode() {
        int result = 17;
        // Combines the view and editable hashes with the 17 and 37 multipliers; equal events share
        // one view object and equal editables, so they get equal hashes.
        result = 37 * result + view().hashCode();
        result = 37 * result + editable.hashCode();
        return result;
    }

    @Override public String toString() {
        return "TextViewAfterTextChangeEvent{"
                + "editable=" + editable
                + ", view=" + view()
                + '}';
    }
}
