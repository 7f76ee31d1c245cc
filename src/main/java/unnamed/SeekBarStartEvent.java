package unnamed;

import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import com.jakewharton.rxbinding.view.ViewEvent;

/**
 * A seek bar event on {@code view} for start touch.
 */
public final class SeekBarStartEvent extends ViewEvent {

  public SeekBarStartEvent(@NonNull SeekBar seekBar) {
    super(seekBar);
  }

  /** Creates a new event for the given seek bar. */
  @CheckResult
  @NonNull public static SeekBarStartEvent of(@NonNull SeekBar seekBar) {
    return new SeekBarStartEvent(seekBar);
  }

  @Override public boolean equals(Object o) {
    return o instanceof SeekBarStartEvent
        && ((SeekBarStartEvent) o).view() == view();
  }

  @Override public int hashCode() {
    return view().hashCode();
  }

  @Override public String toString() {
    return "SeekBarStartChangeEvent{" +
        "view=" + view() +
        '}';
  }
}
