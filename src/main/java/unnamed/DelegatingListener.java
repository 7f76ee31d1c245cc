/*
 * Forwards view attach, detach and refresh events to a replaceable delegate and drops them while
 * none is set. All four methods synchronize on this instance, so setDelegate waits for any
 * forwarding call in progress, and the old delegate gets no event once the swap returns.
 */
package unnamed;

import android.view.View;

public final class DelegatingListener implements ViewEventListener {
    public ViewEventListener delegate;

    @Override
    public final synchronized void onViewAttached(View view) {
        ViewEventListener listener = this.delegate;
        if (listener != null) {
            listener.onViewAttached(view);
        }
    }

    @Override
    public final synchronized void onViewDetached() {
        ViewEventListener listener = this.delegate;
        if (listener != null) {
            listener.onViewDetached();
        }
    }

    @Override
    public final synchronized void onRefresh() {
        ViewEventListener listener = this.delegate;
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public final synchronized void setDelegate(ViewEventListener listener) {
        this.delegate = listener;
    }
}
