package unnamed;

import rx.Observable;
import android.widget.Adapter;
import android.widget.AdapterView;
import androidx.annotation.CheckResult;

/** Static factory methods for creating event streams for {@link AdapterView}. */
public final class AdapterViewRx {
  @CheckResult
  @NonNullValue
  public static <T extends Adapter> Observable<AdapterViewEvent> itemSelections(
      @NonNullValue AdapterView<T> view) {
    ArgumentChecks.checkNotNull(view, "view == null");
    return Observable.create(new AdapterViewSelectionOnSubscribe(view));
  }

  @CheckResult
  @NonNullValue
  public static <T extends Adapter> Observable<AdapterViewItemClickEvent> itemClicks(@NonNullValue AdapterView<T> view) {
    ArgumentChecks.checkNotNull(view, "view == null");
    return Observable.create(new AdapterViewItemClickOnSubscribe(view));
  }

  @CheckResult
  @NonNullValue
  public static <T extends Adapter> Observable<Integer> selectedPositions(@NonNullValue AdapterView<T> view) {
    ArgumentChecks.checkNotNull(view, "view == null");
    return Observable.create(new AdapterViewSelectedPositionOnSubscribe(view));
  }

  @CheckResult
  @NonNullValue
  public static <T extends Adapter> Observable<AdapterViewItemLongClickEvent> itemLongClicks(@NonNullValue AdapterView<T> view) {
    ArgumentChecks.checkNotNull(view, "view == null");
    return itemLongClicksHandled(view, ConstantFunctions.TRUE_FUNCTION);
  }

  @CheckResult
  @NonNullValue
  public static <T extends Adapter> Observable<AdapterViewItemLongClickEvent> itemLongClicksHandled(@NonNullValue AdapterView<T> view,
      @NonNullValue ResultFunction<? super AdapterViewItemLongClickEvent, Boolean> handled) {
    ArgumentChecks.checkNotNull(view, "view == null");
    ArgumentChecks.checkNotNull(handled, "handled == null");
    return Observable.create(new AdapterViewItemLongClickOnSubscribe(view, handled));
  }

  @CheckResult
  @NonNullValue
  public static <T extends Adapter> Observable<Integer> longClickPositionsHandled(@NonNullValue AdapterView<T> view,
      @NonNullValue ResultCallable<Boolean> handled) {
    ArgumentChecks.checkNotNull(view, "view == null");
    ArgumentChecks.checkNotNull(handled, "handled == null");
    return Observable.create(new AdapterViewLongClickPositionOnSubscribe(view, handled));
  }

  @CheckResult
  @NonNullValue
  public static <T extends Adapter> Observable<Integer> longClickPositions(@NonNullValue AdapterView<T> view) {
    ArgumentChecks.checkNotNull(view, "view == null");
    return longClickPositionsHandled(view, ConstantFunctions.TRUE_SUPPLIER);
  }

  @CheckResult
  @NonNullValue
  public static <T extends Adapter> Observable<Integer> selectionPositions(@NonNullValue AdapterView<T> view) {
    ArgumentChecks.checkNotNull(view, "view == null");
    return Observable.create(new AdapterViewItemSelectedOnSubscribe(view));
  }

  /** An action which sets the selection on {@code view} to the specified position. */
  @CheckResult
  @NonNullValue
  public static <T extends Adapter> ValueAction<? super Integer> selectionConsumer(
      @NonNullValue final AdapterView<T> view) {
    ArgumentChecks.checkNotNull(view, "view == null");
    return new ValueAction<Integer>() {
      @Override public void call(Integer position) {
        view.setSelection(position);
      }
    };
  }

  public AdapterViewRx() {
    throw new AssertionError("No instances.");
  }
}
