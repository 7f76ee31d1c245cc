/*
 * Static entry point that wraps a ViewGroup in an RxJava Observable of ViewGroupHolder events from
 * ViewGroupOnSubscribe.
 */
package unnamed;

import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import com.jakewharton.rxbinding.internal.Preconditions;
import rx.Observable;

public final class ViewGroupEvents {
  /** Creates an observable backed by a {@link ViewGroupOnSubscribe} for {@code viewGroup}. */
  @CheckResult @NonNull
  public static Observable<ViewGroupHolder> childChanges(@NonNull ViewGroup viewGroup) {
    // A null viewGroup fails here, before any subscription is made.
    Preconditions.checkNotNull(viewGroup, "viewGroup == null");
    return Observable.create(new ViewGroupOnSubscribe(viewGroup));
  }

  public ViewGroupEvents() {
    // Throwing here stops the utility class from being instantiated, even by reflection.
    throw new AssertionError("No instances.");
  }
}
