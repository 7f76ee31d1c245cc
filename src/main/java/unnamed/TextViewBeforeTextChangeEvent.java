/*
 * Immutable value carrying a TextView together with the text, start, count and after values of a
 * before-text-change notification, with equality, hashing and a readable string built from all
 * five.
 */
package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import com.jakewharton.rxbinding.view.ViewEvent;

public final class TextViewBeforeTextChangeEvent extends ViewEvent<TextView> {
    public final CharSequence text;
    public final int start;
    public final int count;
    public final int after;

    @CheckResult
    @NonNull
    public static TextViewBeforeTextChangeEvent create(@NonNull TextView textView, @NonNull CharSequence text, int start, int count, int after) {
        return new TextViewBeforeTextChangeEvent(textView, text, start, count, after);
    }

    public TextViewBeforeTextChangeEvent(@NonNull TextView textView, @NonNull CharSequence text, int start, int count, int after) {
        super(textView);
        this.text = text;
        this.start = start;
        this.count = count;
        this.after = after;
    }

    @NonNull
    public CharSequence getText() {
        return this.text;
    }

    public int getStart() {
        return this.start;
    }

    public int getCount() {
        return this.count;
    }

    public int getAfter() {
        return this.after;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextViewBeforeTextChangeEvent)) {
            return false;
        }
        TextViewBeforeTextChangeEvent beforeTextChangeEvent = (TextViewBeforeTextChangeEvent) obj;
        // The view is compared by reference and the text by its own equals, so whether two texts
        // with the same characters match depends on the CharSequence type.
        if (beforeTextChangeEvent.view() != view() || !this.text.equals(beforeTextChangeEvent.text) || this.start != beforeTextChangeEvent.start || this.count != beforeTextChangeEvent.count || this.after != beforeTextChangeEvent.after) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Accumulates with multiplier 37 from seed 17, where 629 is 17*37, giving
        // ((((629+view)*37+text)*37+start)*37+count)*37+after; overflow wraps as int arithmetic
        // does.
        return ((((((((629 + view().hashCode()) * 37) + this.text.hashCode()) * 37) + this.start) * 37) + this.count) * 37) + this.after;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextViewBeforeTextChangeEvent{");
        sb.append("text=");
        sb.append(this.text);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", after=");
        sb.append(this.after);
        sb.append(", view=");
        sb.append(view());
        sb.append("}");
        return sb.toString();
    }
}
