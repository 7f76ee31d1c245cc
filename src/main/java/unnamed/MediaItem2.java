/*
 * Media item whose uri, mediaId and extras are always null, whatever builder is given. Because of
 * that, equals treats any two MediaItem2 instances as equal, and hashCode returns the constant 0,
 * which keeps the two consistent. EMPTY is built once in the static initialiser.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;

public final class MediaItem2 {

  /** An empty media item. */
  public static final MediaItem2 EMPTY;

  @Nullable
  public final Uri uri;

  @Nullable
  public final String mediaId;

  @Nullable
  public final Bundle extras;

  static {
    MediaItemBuilder builder = new MediaItemBuilder();
    EMPTY = new MediaItem2(builder);
    // Reads the utility class so that it is initialised; the value is not used.
    String device = MediaUtil.DEVICE;
    Integer.toString(0, 36);
    Integer.toString(1, 36);
    Integer.toString(2, 36);
  }

  public MediaItem2(MediaItemBuilder builder) {
    this.uri = null;
    this.mediaId = null;
    this.extras = null;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MediaItem2)) {
      return false;
    }
    Uri otherUri = ((MediaItem2) obj).uri;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }
}
