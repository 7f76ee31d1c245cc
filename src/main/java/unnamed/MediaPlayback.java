package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.IntRange;
import androidx.annotation.FloatRange;

/**
 * Interface for controlling media playback.
 * Provides methods for managing playback, adjusting volume, seeking, and handling listeners.
 */
public interface MediaPlayback {

   /**
    * Checks if the playback is ready.
    *
    * @return true if ready, false otherwise
    */
   boolean isReady();

   /**
    * Add a listener that will get called when media is prepared.
    *
    * @param onPrepared listener that will be called
    */
   void addPreparedListener(@NonNull PlaybackListener<MediaPlayback> onPrepared);

   /**
    * Remove a playback ready listener.
    *
    * @param onPrepared listener that will be removed
    */
   void removePreparedListener(@NonNull PlaybackListener<MediaPlayback> onPrepared);

   /**
    * Gets the current playback position.
    *
    * @return the current position
    */
   @IntRange(from = 0) long getPosition();

   /**
    * Set the playback volume.
    *
    * @param volume the playback volume [0..1.0]
    */
   void setVolume(@FloatRange(from = 0.0, to = 1.0) float volume);

   /**
    * Seeks to playback position.
    *
    * @param milliseconds the desired playback position
    */
   void seekTo(@IntRange(from = 0) long milliseconds);

   /**
    * Releases the player.
    */
   void release();

   /**
    * Runs the callback once playback is ready.
    *
    * @param callback The callback to run when ready
    */
   void runWhenReady(@NonNull Runnable callback);

   /**
    * Add a listener that will get called when media playback completes.
    *
    * @param onCompleted listener that will be called
    */
   void addCompletionListener(@NonNull PlaybackListener<MediaPlayback> onCompleted);

   /**
    * Retrieves the current playback volume.
    *
    * @return the current playback volume [0..1.0]
    */
   @FloatRange(from = 0.0, to = 1.0) float getVolume();

   /**
    * Gets the buffered position.
    *
    * @return the buffered position
    */
   @IntRange(from = 0) long getBufferedPosition();

   /**
    * Removes a playback completion listener.
    *
    * @param onCompleted listener that will be removed
    */
   void removeCompletionListener(@NonNull PlaybackListener<MediaPlayback> onCompleted);


}
