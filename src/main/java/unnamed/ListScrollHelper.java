package unnamed;

import android.widget.ListView;

@Deprecated
public final class ListScrollHelper {
    @Deprecated
    public static boolean canScrollListCompat(@NotNullable ListView listView, int i) {
        return listView.canScrollList(i);
    }

    @Deprecated
    public static void scrollListByCompat(@NotNullable ListView listView, int i) {
        listView.scrollListBy(i);
    }
}
