package unnamed;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.GuardedBy;

/**
 * Manages the lifecycle of the playback thread, sharing the thread between multiple players.
 *
 * <p>It reference-counts the thread to release it on the last release call.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class PlaybackThreadHolder {
  public final Object lock;

  @Nullable
  @GuardedBy("lock")
  public Looper looper;

  @Nullable
  @GuardedBy("lock")
  public HandlerThread handlerThread;

  @GuardedBy("lock")
  public int referenceCount;

  public PlaybackThreadHolder() {
    throw null;
  }

  // customLooper is not used; the playback thread is created on demand.
  public PlaybackThreadHolder(@Nullable Looper customLooper) {
    lock = new Object();
    looper = null;
    handlerThread = null;
    referenceCount = 0;
  }

  /**
   * Acquires a {@link Looper} that can loop playback thread tasks. When no thread is running, this
   * creates and starts a new one on which the looper operates. When no longer needed,
   * {@link #releaseLooper()} must be called to release the thread again.
   */
  public final Looper acquireLooper() {
    Looper acquired;
    synchronized (lock) {
      if (looper == null) {
        Assertions.checkState(referenceCount == 0 && handlerThread == null);
        handlerThread = new HandlerThread("ExoPlayer:Playback", Process.THREAD_PRIORITY_AUDIO);
        handlerThread.start();
        looper = handlerThread.getLooper();
      }
      referenceCount++;
      acquired = looper;
    }
    return acquired;
  }

  /**
   * Releases a previously acquired {@link Looper} from {@link #acquireLooper()}. If possible, this
   * will also release the thread on which the looper operated.
   */
  public final void releaseLooper() {
    synchronized (lock) {
      Assertions.checkState(referenceCount > 0);
      referenceCount--;
      if (referenceCount == 0 && handlerThread != null) {
        handlerThread.quit();
        handlerThread = null;
        looper = null;
      }
    }
  }
}
