/*
 * Callback that receives a key together with a raw Map of values.
 */
package unnamed;

import java.util.Map;

public interface MapCallback {
    void accept(Object key, Map values);
}
