package unnamed;

import android.widget.CompoundButton;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import rx.Observable;
import rx.functions.Action1;

/**
 * Static factory methods for creating {@linkplain Action1 actions} and observables for
 * {@link CompoundButton} instances.
 */
public final class RxCompoundButton {
    /**
     * Create an action which sets the checked state of {@code view}.
     *
     * <em>Warning:</em> The created action keeps a hard reference to {@code view}.
     */
    @CheckResult
    @NonNull
    public static Action1<? super Boolean> checked(@NonNull final CompoundButton view) {
        Preconditions4.checkNotNull(view, "view == null");
        return new Action1<Boolean>() {
            @Override
            public void call(Boolean checked) {
                view.setChecked(checked);
            }
        };
    }

    /**
     * Create an action which toggles the checked state of {@code view}.
     *
     * <em>Warning:</em> The created action keeps a hard reference to {@code view}.
     */
    @CheckResult
    @NonNull
    public static Action1<? super Object> toggle(@NonNull final CompoundButton view) {
        Preconditions4.checkNotNull(view, "view == null");
        return new Action1<Object>() {
            @Override
            public void call(Object o) {
                view.toggle();
            }
        };
    }

    /**
     * Create an observable of the checked state of {@code view}.
     */
    @CheckResult
    @NonNull
    public static Observable<Boolean> checkedChanges(@NonNull CompoundButton view) {
        Preconditions4.checkNotNull(view, "view == null");
        return Observable.create(new CheckedChangeOnSubscribe(view));
    }

    public RxCompoundButton() {
        throw new AssertionError("No instances.");
    }
}
