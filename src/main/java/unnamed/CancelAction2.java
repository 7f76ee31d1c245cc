/*
 * When signalled ready, cancels the holder's current target, and does nothing if the holder has no
 * target.
 */
package unnamed;

public final class CancelAction2 implements ReadyListener {
    @Override
    public final void onReady() {
        CancelHolder holder = this.handler;
        if (holder.getTarget() != null) {
            holder.getTarget().cancel();
        }
    }

    public CancelAction2(CancelHolder holder) {
        this.handler = holder;
    }

    public final CancelHolder handler;
}
