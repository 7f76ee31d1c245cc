/*
 * Shared callback that logs a line and makes visible the overlay view of the CancelHolder passed
 * as its first argument (0 is View.VISIBLE).
 */
package unnamed;

import java.util.Map;

public final class PolicyOverlayObserver implements MapCallback {
    public static final PolicyOverlayObserver INSTANCE = new PolicyOverlayObserver();

    @Override // unnamed.MapCallback
    public final void accept(Object obj, Map map) {
        CancelHolder holder = (CancelHolder) obj;
        int level = LoggingConfig.level;
        Logger2.log("Show native ad policy validator overlay.");
        holder.getOverlayView().setVisibility(0);
    }
}
