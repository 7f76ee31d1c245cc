/*
 * Reacts to any completion, ignoring its arguments, by cancelling the held CancelHolder and then
 * stopping its controller.
 */
package unnamed;

public final class StateListener
implements WebViewClientListener {
    public final CancelHolder session;

    /**
     * The owner argument is not kept.
     */
    public StateListener(ListenerOwner listenerOwner, CancelHolder cancelHolder) {
        this.session = cancelHolder;
    }

    @Override
    public final void onComplete(boolean bl, int n, String string2, String string3) {
        CancelHolder cancelHolder = this.session;
        cancelHolder.cancel();
        cancelHolder.getController().stop();
    }
}
