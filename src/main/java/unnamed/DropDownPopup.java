/*
 * Library-internal contract for a popup that can be shown, dismissed, checked for visibility and
 * asked for its ListView.
 */
package unnamed;

import android.widget.ListView;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface DropDownPopup {
    void show();

    boolean isShowing();

    ListView getListView();

    void dismiss();
}
