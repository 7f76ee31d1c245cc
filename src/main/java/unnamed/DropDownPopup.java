package unnamed;

import android.widget.ListView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface DropDownPopup {
    void show();

    boolean isShowing();

    ListView getListView();

    void dismiss();
}
