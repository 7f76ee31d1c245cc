/*
 * Forwards each full-screen ad callback to a delegate that can be swapped at any time. Every
 * callback and setDelegate lock the same object, so no callback runs while the delegate is being
 * replaced, and once setDelegate returns later callbacks reach the new delegate. With no delegate,
 * the callbacks do nothing.
 */
package unnamed;

public class DelegatingAdListener extends FullScreenCallback {
    public FullScreenCallback delegate;
    /**
     * Guards delegate; the callbacks read the field under this lock, not this instance's monitor.
     */
    public final Object lock = new Object();

    @Override
    public final void onAdShown() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdShown();
            }
        }
    }

    @Override
    public final void onAdClicked() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdClicked();
            }
        }
    }

    @Override
    public void onAdFailedToShow(AdErrorInfo adError) {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdFailedToShow(adError);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdImpression();
            }
        }
    }

    @Override
    public void onAdDismissed() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdDismissed();
            }
        }
    }

    @Override
    public final void onAdSkipped() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdSkipped();
            }
        }
    }

    /**
     * Passing null detaches the current delegate and makes later callbacks no-ops.
     */
    public final void setDelegate(FullScreenCallback delegate) {
        synchronized (this.lock) {
            this.delegate = delegate;
        }
    }
}
