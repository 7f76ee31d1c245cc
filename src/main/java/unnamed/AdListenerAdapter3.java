/*
 * Forwards the open and close callbacks to a mediation listener, passing the stored adapter so the
 * listener can tell which adapter raised them. Every other callback keeps the base class
 * behaviour.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;
import com.google.ads.mediation.AbstractAdViewAdapter;

@VisibleForTesting
public final class AdListenerAdapter3 extends AdCallbacks {
    @VisibleForTesting
    public final AbstractAdViewAdapter adapter;
    @VisibleForTesting
    public final MediationEventListener listener;

    public AdListenerAdapter3(AbstractAdViewAdapter abstractAdViewAdapter, MediationEventListener listener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = listener;
    }

    @Override
    public final void onAdOpened() {
        this.listener.onAdOpened(this.adapter);
    }

    @Override
    public final void onAdClosed() {
        this.listener.onAdClosed(this.adapter);
    }
}
