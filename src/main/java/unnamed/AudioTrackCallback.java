/*
 * Relays AudioTrack stream callbacks to the listeners held by the owning binder's audio track:
 * each callback queues one event with -1 as its key and then flushes the listener set.
 * onDataRequest and onTearDown both deliver onStreamEvent, while onPresentationEnded delivers its
 * own listener method.
 */
package unnamed;

import android.media.AudioTrack;

import java.util.Objects;

public final class AudioTrackCallback extends AudioTrack.StreamEventCallback {
  public final AudioTrackEventBinder owner;

  public AudioTrackCallback(AudioTrackEventBinder ref) {
    super();
    // The owner is required at construction, so a null reference fails here with
    // NullPointerException instead of inside a later stream callback.
    this.owner = Objects.requireNonNull(ref);
  }

  @Override
  public final void onDataRequest(AudioTrack audioTrack, int numBytes) {
    ListenerSet listener = this.owner.audioTrack.getListenerSet();
    listener.queueEvent(-1, target -> ((AudioTrackEventListener) target).onStreamEvent());
    listener.flushEvents();
  }

  @Override
  public final void onPresentationEnded(AudioTrack audioTrack) {
    ListenerSet listener = this.owner.audioTrack.getListenerSet();
    listener.queueEvent(-1, target -> ((AudioTrackEventListener) target).onPresentationEnded());
    listener.flushEvents();
  }

  @Override
  public final void onTearDown(AudioTrack audioTrack) {
    ListenerSet listener = this.owner.audioTrack.getListenerSet();
    listener.queueEvent(-1, target -> ((AudioTrackEventListener) target).onStreamEvent());
    listener.flushEvents();
  }
}
