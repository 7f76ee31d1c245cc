/*
 * Abstract map source that can wrap itself in a sub-view.
 */
package unnamed;

import java.util.Map;

public abstract class MapView {
  public abstract Map asMap();

  public final MapSubView createSubView(int key) {
    return new MapWrapperFactory(this, 2);
  }
}
