/*
 * Drives AndroidX auto-scrolling for a ListView. It answers vertical scroll checks from the list's
 * visible children and scrolls by pixel deltas.
 */
package unnamed;

import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.core.widget.AutoScrollHelper;

public class ListViewScrollHelper extends AutoScrollHelper {
  public final ListView listView;

  public ListViewScrollHelper(@NonNull ListView listView) {
    super(listView);
    this.listView = listView;
  }

  @Override
  public boolean canTargetScrollVertically(int direction) {
    ListView listView = this.listView;
    int itemCount = listView.getCount();
    // An empty list cannot scroll, and returning early avoids reading children that are not there.
    if (itemCount == 0) {
      return false;
    }
    int childCount = listView.getChildCount();
    int firstPosition = listView.getFirstVisiblePosition();
    int viewsCount = firstPosition + childCount;
    if (direction > 0) {
      // Down is possible while items lie past the last child, or while that child's bottom extends
      // below the list; e.g. first position 5 plus 8 children gives 13, fewer than 20 items, so
      // true.
      return (viewsCount < itemCount || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight());
    } else if (direction < 0) {
      // Up is possible while earlier items exist, or while the first child is partly scrolled
      // above the top.
      return (firstPosition > 0 || listView.getChildAt(0).getTop() < 0);
    } else {
      return false;
    }
  }

  @Override
  public boolean canTargetScrollHorizontally(int direction) {
    return false;
  }

  @Override
  public void scrollTargetBy(int orientation, int delta) {
    // The orientation is ignored because only vertical scrolling is ever reported as possible.
    this.listView.scrollListBy(delta);
  }
}
