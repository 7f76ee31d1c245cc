package unnamed;

import android.annotation.TargetApi;
import android.view.MenuItem;
import android.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import rx.Observable;

/**
 * Observable factory for {@link Toolbar} on Lollipop and later.
 */
@TargetApi(value = 21)
public final class ToolbarObservables {

    /**
     * Creates an observable of menu item clicks on {@code view}.
     *
     * @param view The toolbar to observe.
     * @return An observable of menu items clicks.
     */
    @CheckResult
    @NonNull
    public static Observable<MenuItem> itemClicks(@NonNull Toolbar view) {
        Preconditions4.checkNotNull(view, "view == null");

        return Observable.create(new ToolbarItemClickOnSubscribe(view));
    }

    /**
     * Creates an observable of navigation clicks on {@code view}.
     *
     * @param view The toolbar to observe.
     * @return An observable of navigation clicks.
     */
    @CheckResult
    @NonNull
    public static Observable<Void> navigationClicks(@NonNull Toolbar view) {
        Preconditions4.checkNotNull(view, "view == null");

        return Observable.create(new ToolbarNavigationClickOnSubscribe(view));
    }

    public ToolbarObservables() {
        throw new AssertionError("No instances.");
    }
}
