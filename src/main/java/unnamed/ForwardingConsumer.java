/*
 * Callback that casts each accepted object to a PlayerEventListener2 and passes it the stored
 * event's playWhenReady flag and reason.
 */
package unnamed;

public final class ForwardingConsumer implements ErrorCallback3 {
  public final PlayWhenReadyState stateChangedEvent;

  public ForwardingConsumer(PlayWhenReadyState stateChangedEvent) {
    this.stateChangedEvent = stateChangedEvent;
  }

  @Override
  public final void accept(Object listener) {
    // Any argument that is not a PlayerEventListener2 causes a ClassCastException here.
    PlayerEventListener2 playerEventListener2 = (PlayerEventListener2) listener;
    int flags = Logger.flags;
    playerEventListener2.onPlayWhenReadyChanged(
        stateChangedEvent.playWhenReady, stateChangedEvent.reason);
  }
}
