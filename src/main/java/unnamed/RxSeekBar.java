package unnamed;

import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import com.jakewharton.rxbinding.internal.Preconditions;
import com.jakewharton.rxbinding.widget.SeekBarChangeEvent;
import rx.Observable;

/**
 * Static factory methods for creating {@linkplain Observable observables} for {@link SeekBar}
 * widgets.
 */
public final class RxSeekBar {
  /**
   * Create an observable of SeekBar change events for {@code view}.
   */
  @CheckResult
  @NonNull
  public static Observable<SeekBarChangeEvent> seekBarChanges(@NonNull SeekBar view) {
    Preconditions.checkNotNull(view, "view == null");
    return Observable.create(new SeekBarChangesOnSubscribe(view));
  }

  /**
   * Create an observable of progress change values for {@code view}.
   */
  @CheckResult
  @NonNull
  public static Observable<Integer> progressChanges(@NonNull SeekBar view) {
    Preconditions.checkNotNull(view, "view == null");
    return Observable.create(new SeekBarProgressOnSubscribe(view, null));
  }

  /**
   * Create an observable of progress values for {@code view} with the user flag set to false.
   */
  @CheckResult
  @NonNull
  public static Observable<Integer> progressChangesNonUser(@NonNull SeekBar view) {
    Preconditions.checkNotNull(view, "view == null");
    return Observable.create(new SeekBarProgressOnSubscribe(view, false));
  }

  /**
   * Create an observable of progress values for {@code view} with the user flag set to true.
   */
  @CheckResult
  @NonNull
  public static Observable<Integer> progressChangesUser(@NonNull SeekBar view) {
    Preconditions.checkNotNull(view, "view == null");
    return Observable.create(new SeekBarProgressOnSubscribe(view, true));
  }

  public RxSeekBar() {
    throw new AssertionError("No instances.");
  }
}
