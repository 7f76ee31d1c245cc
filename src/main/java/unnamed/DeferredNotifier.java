/*
 * Captures an ad response's manual tracking URLs and network ping config at construction and
 * passes them to the listener. dispatchOnce sets mDispatched only after the listener returns, so
 * later calls do nothing once a call has completed.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.List;

public final class DeferredNotifier {
    public final List items;
    @Nullable
    public final Session3 owner;
    public final ResultCallback7 listener;
    public boolean mDispatched;

    public DeferredNotifier(AdResponse3 adResponse, ResultCallback7 listener) {
        this.items = adResponse.manualTrackingUrls;
        this.listener = listener;
        this.owner = adResponse.networkPingConfig;
    }

    public final void dispatchOnce() {
        if (!this.mDispatched) {
            this.listener.onResult(this.items, this.owner);
            this.mDispatched = true;
        }
    }
}
