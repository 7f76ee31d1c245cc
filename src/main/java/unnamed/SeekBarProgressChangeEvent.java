/*
 * Holds one progress change from a SeekBar: the view, the new progress value and whether the user
 * caused the change. Two events are equal only when they refer to the very same view object with
 * the same progress and fromUser values.
 */
package unnamed;

import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import com.jakewharton.rxbinding.view.ViewEvent;

/**
 * A progress change event on a {@link SeekBar}.
 */
public final class SeekBarProgressChangeEvent extends ViewEvent {
  private final int progress;
  private final boolean fromUser;

  public SeekBarProgressChangeEvent(@NonNull SeekBar view, int progress, boolean fromUser) {
    super(view);
    this.progress = progress;
    this.fromUser = fromUser;
  }

  @CheckResult @NonNull
  public static SeekBarProgressChangeEvent create(@NonNull SeekBar view, int progress, boolean fromUser) {
    return new SeekBarProgressChangeEvent(view, progress, fromUser);
  }

  public boolean isFromUser() {
    return fromUser;
  }

  public int getProgress() {
    return progress;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SeekBarProgressChangeEvent)) {
      return false;
    }
    SeekBarProgressChangeEvent e = (SeekBarProgressChangeEvent) o;
    // The view is compared by identity, so two distinct SeekBars with the same progress still give
    // unequal events.
    return e.view() == view()
        && e.progress == progress
        && e.fromUser == fromUser;
  }

  @Override public int hashCode() {
    // Mixes the fields with multiplier 37: for view hash h, progress 5 and fromUser true the
    // result is ((17*37+h)*37+5)*37+1.
    int result = 17;
    result = result * 37 + view().hashCode();
    result = result * 37 + progress;
    result = result * 37 + (fromUser ? 1 : 0);
    return result;
  }

  @Override public String toString() {
    return "SeekBarProgressChangeEvent{"
        + "view=" + view()
        + ", progress=" + progress
        + ", fromUser=" + fromUser + '}';
  }
}
