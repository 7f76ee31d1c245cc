/*
 * Registers the received object, cast to CancelHolder, together with its own context in the shared
 * view registry; the map argument is not read.
 */
package unnamed;

import java.util.Map;

public final class ViewRegistrar implements MapCallback {
    @Override
    public final void accept(Object obj, Map map) {
        ServiceLocator.getViewRegistry().register((CancelHolder) obj, ((CancelHolder) obj).getContext());
    }
}
