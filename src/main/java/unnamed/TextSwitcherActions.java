package unnamed;

import android.widget.TextSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import rx.functions.Action1;

/**
 * Static factory methods for creating actions for {@link TextSwitcher} instances.
 */
public final class TextSwitcherActions {
    /**
     * Throws so that reflection cannot create instances either.
     */
    public TextSwitcherActions() {
        throw new AssertionError("No instances.");
    }

    /**
     * An action which sets the current text of {@code view} to the provided CharSequence.
     *
     * @param view The view.
     * @return the action
     */
    @CheckResult
    @NonNull
    public static Action1<? super CharSequence> setTextAction(@NonNull final TextSwitcher view) {
        // A null view fails here when the action is created, not later when it runs.
        Preconditions4.checkNotNull(view, "view == null");
        return new Action1<CharSequence>() {
            @Override
            public void call(CharSequence text) {
                // Replaces the shown text without running the switcher's animations.
                view.setCurrentText(text);
            }
        };
    }

    /**
     * An action which sets the text of {@code view} to the provided CharSequence.
     *
     * @param view The view.
     * @return the action
     */
    @CheckResult
    @NonNull
    public static Action1<? super CharSequence> setTextAction2(@NonNull final TextSwitcher view) {
        Preconditions4.checkNotNull(view, "view == null");
        return new Action1<CharSequence>() {
            @Override
            public void call(CharSequence text) {
                // Puts the text on the next child and switches to it, running the in and out
                // animations.
                view.setText(text);
            }
        };
    }
}
