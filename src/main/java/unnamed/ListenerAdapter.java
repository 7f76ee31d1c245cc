/*
 * Disables the owning MediaBundle on every event it receives, whatever the event contains.
 */
package unnamed;

public final class ListenerAdapter implements ResultCallback3.Listener {
    public final MediaBundle owner;

    public ListenerAdapter(MediaBundle mediaBundle) {
        this.owner = mediaBundle;
    }

    @Override // unnamed.ResultCallback3.Listener
    public final void onEvent(CallbackEvent realTimeMessage) {
        this.owner.setEnabled(false);
    }
}
