/*
 * Static helpers that return the popup's own drag-to-open touch listener for an anchor view.
 */
package unnamed;

import android.view.View;
import android.widget.ListPopupWindow;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupDragListeners {
    @Nullable
    public static View.OnTouchListener createDragToOpenListener(@NonNull ListPopupWindow listPopupWindow, @NonNull View view) {
        return listPopupWindow.createDragToOpenListener(view);
    }

    @Deprecated
    public static View.OnTouchListener createDragToOpenListenerLegacy(Object popupWindow, View view) {
        // The legacy form accepts any Object and casts it, throwing ClassCastException for
        // anything that is not a ListPopupWindow.
        return createDragToOpenListener((ListPopupWindow) popupWindow, view);
    }
}
