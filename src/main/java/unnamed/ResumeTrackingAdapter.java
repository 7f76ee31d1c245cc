/*
 * Intercepts the failed-to-show and dismissed ad callbacks. Each one first releases the tracker's
 * root scope through the tracker's manager, then passes the callback on to the parent listener.
 * The scope is thus released however the ad ends.
 */
package unnamed;

import java.util.Objects;

public final class ResumeTrackingAdapter extends DelegatingAdListener {
    public final AdStateTracker tracker;

    public ResumeTrackingAdapter(AdStateTracker tracker) {
        Objects.requireNonNull(tracker);
        this.tracker = tracker;
    }

    @Override
    public final void onAdFailedToShow(JsonResponseError jsonResponseError) {
        AdStateTracker adStateTracker = this.tracker;
        ManagerServiceScope3 manager = adStateTracker.getManager();
        AdRootScope2 rootScope = adStateTracker.getRootScope();
        // The release runs before super, so if release throws, the parent listener never gets the
        // callback.
        manager.release(rootScope);
        super.onAdFailedToShow(jsonResponseError);
    }

    @Override
    public final void onAdDismissed() {
        AdStateTracker adStateTracker = this.tracker;
        ManagerServiceScope3 manager = adStateTracker.getManager();
        AdRootScope2 rootScope = adStateTracker.getRootScope();
        manager.release(rootScope);
        super.onAdDismissed();
    }
}
