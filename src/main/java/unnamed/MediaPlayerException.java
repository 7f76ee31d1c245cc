/*
 * Turns a MediaPlayer error into a checked exception, keeping the what and extra codes both as
 * fields and in the message.
 */
package unnamed;

import android.media.MediaPlayer;

public class MediaPlayerException extends Exception {
  public final int errorCode;
  public final int extraCode;
  public MediaPlayerException(int what, int extra) {
    super (MediaPlayer.class.getName() + " has had the error " + what + " with extras " + extra);
    errorCode = what;
    extraCode = extra;
  }
}
