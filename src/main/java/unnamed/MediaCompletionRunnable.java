/*
 * Runs completion handling for a media player. It passes the stored player to the host's
 * handleCompletion and then, if the host has a progress tracker, calls its onCompleted.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.Objects;

public final class MediaCompletionRunnable implements Runnable {
  public final MediaPlayer player;

  public final ProgressHost listener;

  public MediaCompletionRunnable(ProgressHost host, MediaPlayer player) {
    this.player = player;
    // requireNonNull makes a null host fail here at construction instead of later in run.
    this.listener = Objects.requireNonNull(host);
  }

  @Override
  public final void run() {
    ProgressHost host = this.listener;
    host.handleCompletion(this.player);
    if (host.getProgressTracker() != null) {
      host.getProgressTracker().onCompleted();
    }

  }
}
