/*
 * Casts each accepted object to PlayerEventListener2 and reports to it the error held by the
 * snapshot captured at construction.
 */
package unnamed;

public final class ResourceApplier implements ErrorCallback3 {
    public final PlayerStateSnapshot target;

    public ResourceApplier(PlayerStateSnapshot snapshot) {
        target = snapshot;
    }

    @Override
    public final void accept(Object typeAdapter) {
        PlayerEventListener2 playerEventListener = (PlayerEventListener2) typeAdapter;
        int i = AudioController.instanceCount;
        playerEventListener.onPlayerError(target.error);
    }
}
