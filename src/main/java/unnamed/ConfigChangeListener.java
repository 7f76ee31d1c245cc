/*
 * Map callback that ignores its arguments and cancels through ServiceLocator's services on every
 * call.
 */
package unnamed;

import java.util.Map;

public final class ConfigChangeListener implements MapCallback {
    @Override // unnamed.MapCallback
    public final void accept(Object obj, Map map) {
        CancelHolder holder = (CancelHolder) obj;
        ServiceLocator.getServices().cancel();
    }
}
