/*
 * Callbacks for a refresh and for a view attaching or detaching.
 */
package unnamed;

import android.view.View;

public interface ViewEventListener {
  void onRefresh();

  void onViewAttached(View view);

  void onViewDetached();
}
