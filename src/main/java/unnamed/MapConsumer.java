/*
 * Callback that receives a Map to act on.
 */
package unnamed;

import java.util.Map;

public interface MapConsumer {
  void accept(Map map);
}
