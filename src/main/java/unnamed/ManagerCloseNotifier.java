/*
 * When readiness is signalled, cancels the holder's current cancellable if it has one; with none
 * set, onReady does nothing.
 */
package unnamed;

public final class ManagerCloseNotifier implements ReadyListener {
    public final CancelHolder holder;

    public ManagerCloseNotifier(CancelHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onReady() {
        CancelHolder cancelHolder = this.holder;
        if(cancelHolder.getCancellable() != null) {
            cancelHolder.getCancellable().cancel();
        }
    }
}
