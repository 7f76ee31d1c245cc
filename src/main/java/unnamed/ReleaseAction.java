/*
 * When signalled ready, cancels the holder's current target, and skips the call when no target is
 * set.
 */
package unnamed;

public final class ReleaseAction implements ReadyListener {
    @Override
    public final void onReady() {
        if (this.handler.getTarget() != null) {
            this.handler.getTarget().cancel();
        }
    }

    public ReleaseAction(CancelHolder holder) {
        this.handler = holder;
    }

    public final CancelHolder handler;
}
