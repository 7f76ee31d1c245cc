package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import com.jakewharton.rxbinding.view.ViewEvent;

/**
 * A text change on a {@link TextView}: the new text, where the change starts, and the lengths before and after it.
 */
public final class TextChangeEvent extends ViewEvent<TextView> {
  public final CharSequence text;
  public final int start;
  public final int before;
  public final int count;

  @CheckResult
  @NonNull
  public static TextChangeEvent create(
      @NonNull TextView view, @NonNull CharSequence text, int start,
      int before, int count) {
    return new TextChangeEvent(view, text, start, before, count);
  }

  /**
   * text must be non-null because equals and hashCode dereference it.
   */
  public TextChangeEvent(
      @NonNull TextView view, @NonNull CharSequence text, int start,
      int before, int count) {
    super(view);
    this.text = text;
    this.start = start;
    this.before = before;
    this.count = count;
  }

  /**
   * The current text.
   */
  @NonNull
  public CharSequence getText() {
    return text;
  }

  /**
   * The offset of the start of the sub-sequence of text being changed.
   */
  public int getStart() {
    return start;
  }

  /**
   * The length of the sub-sequence that was replaced.
   */
  public int getBefore() {
    return before;
  }

  /**
   * The new length of the sub-sequence.
   */
  public int getCount() {
    return count;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TextChangeEvent)) {
      return false;
    }
    TextChangeEvent other = (TextChangeEvent) o;
    // The view is compared by identity and the text by equals. Texts with the same characters but
    // different CharSequence types may compare unequal.
    return other.view() == view()
        && this.text.equals(other.text)
        && this.start == other.start
        && this.before == other.before
        && this.count == other.count;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal events hash alike. Seed 17, multiplier 37: for
    // example, 17 * 37 + 5 = 634.
    int result = 17;
    result = result * 37 + view().hashCode();
    result = result * 37 + text.hashCode();
    result = result * 37 + start;
    result = result * 37 + before;
    result = result * 37 + count;
    return result;
  }

  @Override
  public String toString() {
    // The label reads TextViewTextChangeEvent, not this class name, and the view is printed last.
    return "TextViewTextChangeEvent{"
        + "text=" + text
        + ", start=" + start
        + ", before=" + before
        + ", count=" + count
        + ", view=" + view()
        + "}";
  }
}
