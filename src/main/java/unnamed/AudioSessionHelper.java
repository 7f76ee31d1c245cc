/*
 * Every method is static and takes the AudioOutput first. No method reads any of its arguments, so
 * a null output or device gives the same outcome as a real one.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import androidx.annotation.Nullable;

// Default implementations for AudioOutput; all but resolve do nothing.
public final class AudioSessionHelper {
   public static void attach(AudioOutput output, @Nullable LogSessionHolder2 holder) {
   }

   public static void bind(AudioOutput output, Clock clock) {
   }

   public static void release(AudioOutput output) {
   }

   public static ConfigFlags resolve(AudioOutput output, Event4 event) {
      throw null;
   }

   public static void setDevice(AudioOutput output, @Nullable AudioDeviceInfo device) {
   }

   public static void setMode(AudioOutput output, int mode) {
   }

   @RequiresApiLevel(29)
   public static void setVolume(AudioOutput output, int first, int second) {
   }
}
