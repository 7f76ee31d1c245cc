package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import rx.Observable;
import rx.functions.Action1;

/**
 * Observable and action factories for {@link MenuItem}s.
 */
public final class MenuItemObservables {
    /**
     * Static factories only. The constructor throws, so even reflective instantiation fails.
     */
    public MenuItemObservables() {
        throw new AssertionError("No instances.");
    }

    /**
     * Create an observable of {@link MenuItemExpandEvent}s from {@code menuItem}.
     *
     * @param menuItem the menu item to observe
     * @param handled  function passed on to decide how each event is handled
     */
    @CheckResult
    @NonNull
    public static Observable<MenuItemExpandEvent> itemClicks(@NonNull MenuItem menuItem,
                                            @NonNull Func1<? super MenuItemExpandEvent, Boolean> handled) {
        // Null arguments fail here, when the observable is created, not later at subscription.
        Preconditions4.checkNotNull(menuItem, "menuItem == null");
        Preconditions4.checkNotNull(handled, "handled == null");

        return Observable.create(new MenuItemExpandOnSubscribe(menuItem, handled));
    }

    /**
     * Create an observable of events from {@code menuItem}.
     *
     * @param menuItem the menu item to observe
     */
    @CheckResult
    @NonNull
    public static Observable<Void> actionViewCollapses(@NonNull MenuItem menuItem) {
        Preconditions4.checkNotNull(menuItem, "menuItem == null");

        // The overloads without a handler pass ConstantFunctions.TRUE_FUNCTION in place of a
        // caller's function.
        return Observable.create(new MenuItemActionViewCollapseOnSubscribe(menuItem, ConstantFunctions.TRUE_FUNCTION));
    }

    /**
     * Create an observable of {@link MenuItemExpandEvent}s from {@code menuItem}.
     *
     * @param menuItem the menu item to observe
     */
    @CheckResult
    @NonNull
    public static Observable<MenuItemExpandEvent> itemClicks(@NonNull MenuItem menuItem) {
        Preconditions4.checkNotNull(menuItem, "menuItem == null");

        return Observable.create(new MenuItemExpandOnSubscribe(menuItem, ConstantFunctions.TRUE_FUNCTION));
    }

    /**
     * Create an observable of events from {@code menuItem}.
     *
     * @param menuItem the menu item to observe
     * @param handled  function passed on to decide how each event is handled
     */
    @CheckResult
    @NonNull
    public static Observable<Void> actionViewCollapses(@NonNull MenuItem menuItem,
                                                       @NonNull Func1<? super MenuItem, Boolean> handled) {
        Preconditions4.checkNotNull(menuItem, "menuItem == null");
        Preconditions4.checkNotNull(handled, "handled == null");

        return Observable.create(new MenuItemActionViewCollapseOnSubscribe(menuItem, handled));
    }

    /**
     * An action which sets the icon on {@code menuItem}.
     */
    @CheckResult
    @NonNull
    public static Action1<? super Drawable> icon(@NonNull final MenuItem menuItem) {
        Preconditions4.checkNotNull(menuItem, "menuItem == null");
        // Each returned action holds menuItem and changes it on every value, so values must arrive
        // on a thread allowed to touch the menu.
        return new Action1<Drawable>() {
            @Override
            public void call(Drawable icon) {
                menuItem.setIcon(icon);
            }
        };
    }

    /**
     * An action which sets the icon resource on {@code menuItem}.
     */
    @CheckResult
    @NonNull
    public static Action1<? super Integer> iconRes(@NonNull final MenuItem menuItem) {
        Preconditions4.checkNotNull(menuItem, "menuItem == null");
        return new Action1<Integer>() {
            @Override
            public void call(Integer iconRes) {
                // The Integer is unboxed to call setIcon(int), so a null value throws
                // NullPointerException.
                menuItem.setIcon(iconRes);
            }
        };
    }

    /**
     * An action which sets the title on {@code menuItem}.
     */
    @CheckResult
    @NonNull
    public static Action1<? super Integer> titleRes(@NonNull final MenuItem menuItem) {
        Preconditions4.checkNotNull(menuItem, "menuItem == null");
        return new Action1<Integer>() {
            @Override
            public void call(Integer titleRes) {
                // The Integer is unboxed to call setTitle(int), so a null value throws
                // NullPointerException.
                menuItem.setTitle(titleRes);
            }
        };
    }

    /**
     * An action which sets the title property on {@code menuItem}.
     */
    @CheckResult
    @NonNull
    public static Action1<? super CharSequence> title(@NonNull final MenuItem menuItem) {
        Preconditions4.checkNotNull(menuItem, "menuItem == null");
        return new Action1<CharSequence>() {
            @Override
            public void call(CharSequence title) {
                menuItem.setTitle(title);
            }
        };
    }

    /**
     * An action which sets the visibility property on {@code menuItem}.
     */
    @CheckResult
    @NonNull
    public static Action1<? super Boolean> visible(@NonNull final MenuItem menuItem) {
        Preconditions4.checkNotNull(menuItem, "menuItem == null");
        return new Action1<Boolean>() {
            @Override
            public void call(Boolean visible) {
                // The Boolean is unboxed, so a null value throws NullPointerException.
                menuItem.setVisible(visible);
            }
        };
    }

    /**
     * An action which sets the enabled state of {@code menuItem}.
     */
    @CheckResult
    @NonNull
    public static Action1<? super Boolean> enabled(@NonNull final MenuItem menuItem) {
        Preconditions4.checkNotNull(menuItem, "menuItem == null");
        return new Action1<Boolean>() {
            @Override
            public void call(Boolean enabled) {
                // The Boolean is unboxed, so a null value throws NullPointerException.
                menuItem.setEnabled(enabled);
            }
        };
    }

    /**
     * An action which sets the checked state property on {@code menuItem}.
     */
    @CheckResult
    @NonNull
    public static Action1<? super Boolean> checked(@NonNull final MenuItem menuItem) {
        Preconditions4.checkNotNull(menuItem, "menuItem == null");
        return new Action1<Boolean>() {
            @Override
            public void call(Boolean visible) {
                // The Boolean is unboxed, so a null value throws NullPointerException.
                menuItem.setChecked(visible);
            }
        };
    }
}
