/*
 * Static helpers that pass the text, null included, to the TooltipMenuItem's compat setter and
 * return the MenuItem it gives back, so calls can be chained.
 */
package unnamed;

import android.view.MenuItem;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Helpers for setting a menu item's content description and tooltip text. */
public final class MenuItemTextCompat {
    public MenuItemTextCompat() {
    }

    @NonNull
    public static MenuItem setContentDescription(
        final TooltipMenuItem item, @Nullable final CharSequence contentDescription) {
        return item.setContentDescriptionCompat(contentDescription);
    }

    @NonNull
    public static MenuItem setTooltipText(
        final TooltipMenuItem item, @Nullable final CharSequence tooltipText) {
        return item.setTooltipTextCompat(tooltipText);
    }
}
