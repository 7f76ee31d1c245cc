/*
 * Registers a stream-event callback on the wrapped AudioTrack when constructed, with events
 * delivered through a Handler-backed executor. release unregisters that callback and drops every
 * message still pending on the handler.
 */
package unnamed;

import android.media.AudioTrack.StreamEventCallback;
import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;

@ApiLevel(29)
public final class AudioTrackEventBinder {

  public final AudioTrackHolder audioTrack;
  public final Handler handler;
  public final StreamEventCallback eventCallback;

  public AudioTrackEventBinder(AudioTrackHolder audioTrack, byte[] __) {
    this.audioTrack = Objects.requireNonNull(audioTrack);
    handler = EglStrings.createHandler(null);
    eventCallback = new AudioTrackCallback(this);

    Objects.requireNonNull(handler);
    // Each callback is posted to the handler's thread instead of running on the caller's.
    Executor executor = handler::post;
    audioTrack.getAudioTrack().registerStreamEventCallback(executor, eventCallback);
  }

  public final void release() {
    audioTrack.getAudioTrack().unregisterStreamEventCallback(eventCallback);
    handler.removeCallbacksAndMessages(null);
  }
}
