package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

@VisibleForTesting2
public final class AdListenerAdapter3 extends AdCallbacks {
    @VisibleForTesting2
    public final AbstractAdViewAdapter adapter;
    @VisibleForTesting2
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
