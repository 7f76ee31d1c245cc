/*
 * Interface exposing four raw maps: bindings, callbacks, listeners and mappings.
 */
package unnamed;

import java.util.Map;

public interface ReflectionCache {
    Map getBindings();

    Map getCallbacks();

    Map getListeners();

    Map getMappings();
}
