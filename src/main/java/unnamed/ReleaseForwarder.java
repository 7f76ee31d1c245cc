/*
 * When signalled ready, releases the player held by the holder, or does nothing when the holder
 * currently has none.
 */
package unnamed;

public final class ReleaseForwarder
    implements ReadyListener {

  public final CancelHolder playerHolder;

  public ReleaseForwarder(CancelHolder playerHolder) {
    this.playerHolder = playerHolder;
  }

  @Override
  public final void onReady() {
    if (playerHolder.getPlayer() != null) {
      playerHolder.getPlayer().release();
    }
  }
}
