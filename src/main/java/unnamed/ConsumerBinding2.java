/*
 * Binds a PlayerState to a callback that, when given a PlayerEventListener2, reports the state's
 * skipSilenceEnabled flag to it.
 */
package unnamed;

public final class ConsumerBinding2 implements ErrorCallback3 {

    public final PlayerState owner;

    public ConsumerBinding2(PlayerState state) {
        owner = state;
    }

    @Override
    public final void accept(Object obj) {
        PlayerEventListener2 listener = (PlayerEventListener2) obj;
        // Reading the field makes sure PlayerCore is initialized.
        int marker = PlayerCore.LOAD_MARKER;
        // Reads the flag when accept runs, so the listener gets the current value.
        listener.onSkipSilenceEnabledChanged(owner.skipSilenceEnabled);
    }

}
