/*
 * Deprecated static wrappers that forward to ListView.canScrollList and ListView.scrollListBy,
 * passing the int argument through unchanged.
 */
package unnamed;

import android.widget.ListView;
import androidx.annotation.NonNull;

@Deprecated
public final class ListScrollHelper {
    @Deprecated
    public static boolean canScrollListCompat(@NonNull ListView listView, int i) {
        return listView.canScrollList(i);
    }

    @Deprecated
    public static void scrollListByCompat(@NonNull ListView listView, int i) {
        listView.scrollListBy(i);
    }
}
