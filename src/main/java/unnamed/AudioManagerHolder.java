/*
 * Returns the system AudioManager through a shared static field and throws NullPointerException
 * when the lookup yields none; the method is synchronized, so concurrent callers run the lookup
 * one at a time.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import androidx.annotation.Nullable;

/**
 * Holds the audio manager. When called from a thread with a non-main looper, the service is
 * fetched on a background executor and the caller waits for it.
 */
public final class AudioManagerHolder {
    @Nullable
    public static AudioManager sAudioManager;
    
    public static synchronized android.media.AudioManager getAudioManager(Context context) {
    Context applicationContext = context.getApplicationContext();
    // Any non-null application context clears the cached value, so each such call performs a fresh
    // getSystemService lookup.
    if (applicationContext != null) {
      sAudioManager = null;
    }
    if (sAudioManager == null) {
      // With no looper, or on the main looper, the lookup runs directly on the calling thread.
      if (Looper.myLooper() == null || Looper.myLooper() == Looper.getMainLooper()) {
        sAudioManager =
            (android.media.AudioManager) applicationContext
                .getSystemService(Context.AUDIO_SERVICE);
        if (sAudioManager == null) {
          throw new NullPointerException();
        }
        return sAudioManager;
      }
      ExecutionBarrier barrier = new ExecutionBarrier(Clock.SYSTEM);
      BackgroundExecutor
          .getExecutor()
          .execute(
              () -> {
              sAudioManager =
                  (android.media.AudioManager) applicationContext
                      .getSystemService(Context.AUDIO_SERVICE);
                barrier.signal();
          });
      // Blocks, still holding the class lock, until the background task calls signal.
      barrier.await();
      if (sAudioManager == null) {
        throw new NullPointerException();
      }
    }
    return sAudioManager;
  }

}
