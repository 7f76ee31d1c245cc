/*
 * Builds RxJava 1 Observables over an AdapterView's item selections, clicks and long clicks, plus
 * an action that writes a position into the view's selection. Each factory checks its view, and
 * any handled callback, for null before building anything. It then hands the view to an
 * OnSubscribe object that does the listening once a subscriber arrives. The two plain long-click
 * factories delegate to their "Handled" variants, passing a ConstantFunctions constant as the
 * handled callback.
 */
package unnamed;

import rx.Observable;
import android.widget.Adapter;
import android.widget.AdapterView;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

/** Static factory methods for creating event streams for {@link AdapterView}. */
public final class AdapterViewRx {
  @CheckResult
  @NonNull
  public static <T extends Adapter> Observable<AdapterViewEvent> itemSelections(
      @NonNull AdapterView<T> view) {
    ArgumentChecks.checkNotNull(view, "view == null");
    // Nothing is attached to the view here, because Observable.create defers all work to the
    // OnSubscribe, which runs once per subscription.
    return Observable.create(new AdapterViewSelectionOnSubscribe(view));
  }

  @CheckResult
  @NonNull
  public static <T extends Adapter> Observable<AdapterViewItemClickEvent> itemClicks(@NonNull AdapterView<T> view) {
    ArgumentChecks.checkNotNull(view, "view == null");
    return Observable.create(new AdapterViewItemClickOnSubscribe(view));
  }

  @CheckResult
  @NonNull
  public static <T extends Adapter> Observable<Integer> selectedPositions(@NonNull AdapterView<T> view) {
    ArgumentChecks.checkNotNull(view, "view == null");
    return Observable.create(new AdapterViewSelectedPositionOnSubscribe(view));
  }

  @CheckResult
  @NonNull
  public static <T extends Adapter> Observable<AdapterViewItemLongClickEvent> itemLongClicks(@NonNull AdapterView<T> view) {
    ArgumentChecks.checkNotNull(view, "view == null");
    // The stream is the same as itemLongClicksHandled with ConstantFunctions.TRUE_FUNCTION as the
    // handled decision.
    return itemLongClicksHandled(view, ConstantFunctions.TRUE_FUNCTION);
  }

  @CheckResult
  @NonNull
  public static <T extends Adapter> Observable<AdapterViewItemLongClickEvent> itemLongClicksHandled(@NonNull AdapterView<T> view,
      @NonNull ResultFunction<? super AdapterViewItemLongClickEvent, Boolean> handled) {
    ArgumentChecks.checkNotNull(view, "view == null");
    ArgumentChecks.checkNotNull(handled, "handled == null");
    return Observable.create(new AdapterViewItemLongClickOnSubscribe(view, handled));
  }

  /**
   * Unlike itemLongClicksHandled, the handled decision is a ResultCallable rather than a
   * ResultFunction over the event, and the stream emits only Integer positions.
   */
  @CheckResult
  @NonNull
  public static <T extends Adapter> Observable<Integer> longClickPositionsHandled(@NonNull AdapterView<T> view,
      @NonNull ResultCallable<Boolean> handled) {
    ArgumentChecks.checkNotNull(view, "view == null");
    ArgumentChecks.checkNotNull(handled, "handled == null");
    return Observable.create(new AdapterViewLongClickPositionOnSubscribe(view, handled));
  }

  @CheckResult
  @NonNull
  public static <T extends Adapter> Observable<Integer> longClickPositions(@NonNull AdapterView<T> view) {
    ArgumentChecks.checkNotNull(view, "view == null");
    return longClickPositionsHandled(view, ConstantFunctions.TRUE_SUPPLIER);
  }

  /**
   * This returns Integer positions like selectedPositions, but it is backed by a different
   * OnSubscribe, AdapterViewItemSelectedOnSubscribe.
   */
  @CheckResult
  @NonNull
  public static <T extends Adapter> Observable<Integer> selectionPositions(@NonNull AdapterView<T> view) {
    ArgumentChecks.checkNotNull(view, "view == null");
    return Observable.create(new AdapterViewItemSelectedOnSubscribe(view));
  }

  /** An action which sets the selection on {@code view} to the specified position. */
  @CheckResult
  @NonNull
  public static <T extends Adapter> ValueAction<? super Integer> selectionConsumer(
      @NonNull final AdapterView<T> view) {
    ArgumentChecks.checkNotNull(view, "view == null");
    return new ValueAction<Integer>() {
      @Override public void call(Integer position) {
        // setSelection takes an int, so a null position fails on unboxing with a
        // NullPointerException.
        view.setSelection(position);
      }
    };
  }

  /**
   * The constructor is public, but any call throws AssertionError, so the class works only through
   * its static methods.
   */
  public AdapterViewRx() {
    throw new AssertionError("No instances.");
  }
}
