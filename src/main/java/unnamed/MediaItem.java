/*
 * Immutable media item that keeps only the uri, the subtitles list and the ListConstants entries.
 * Its other nullable fields are set to null, and the start position is fixed. Equality and hashing
 * use exactly those three kept values, so items built from equal uri, subtitles and entries
 * compare equal and hash alike.
 */
package unnamed;

import android.net.Uri;
import androidx.annotation.Nullable;

import java.util.List;

public final class MediaItem {
   public final Uri uri;
   @Nullable
   public final String mimeType;
   @Nullable
   public final ItemConfiguration configuration;
   public final List subtitles;
   @Nullable
   public final String label;
   public final ListConstants entries;
   @Nullable
   public final Object extras;
   public final long startPositionUs;
   @Nullable
   public final DrmConfiguration drmConfig;
   /**
    * Only uri, subtitles and the ListConstants argument named label are stored; no other argument
    * is stored.
    */
   public MediaItem(Uri uri, String mimeType, DrmConfiguration drmConfig, ItemConfiguration configuration, List subtitles, String useDrmSessionsForClearContent, ListConstants label, Object width, long height, byte[] streamKeys) {
      this.uri = uri;
      int sdkLevel = PlatformInfo.SDK_LEVEL;
      this.mimeType = null;
      this.drmConfig = null;
      this.configuration = null;
      this.subtitles = subtitles;
      this.label = null;
      this.entries = label;
      int capacity = ListConstants.INITIAL_CAPACITY;
      ListBuilder builder = new ListBuilder();
      if (label.size() > 0) {
         SubtitleEntry subtitle = (SubtitleEntry)label.get(0);
         throw null;
      }

      builder.build();
      this.extras = null;
      // The value is Long.MIN_VALUE + 1 for every item.
      this.startPositionUs = -9223372036854775807L;
   }
   static {
      Integer oh = 0;
      String field = Logging.TAG;
      oh = 0;
      // Integer.toString(n, 36) for n from 0 to 7 yields the one-character strings "0" to "7".
      Object tag = Integer.toString(oh, 36);
      oh = 1;
      Object field2 = Integer.toString(oh, 36);
      oh = 2;
      Object tag2 = Integer.toString(oh, 36);
      oh = 3;
      Object field3 = Integer.toString(oh, 36);
      oh = 4;
      Object tag3 = Integer.toString(oh, 36);
      oh = 5;
      Object field4 = Integer.toString(oh, 36);
      oh = 6;
      Object tag4 = Integer.toString(oh, 36);
      oh = 7;
      Object field5 = Integer.toString(oh, 36);
   }

   @Override
   public final boolean equals(@Nullable Object obj) {
      if (this == obj) {
         return true;
      }

      if (!(obj instanceof MediaItem)) {
         return false;
      }
      MediaItem that = (MediaItem)obj;
      // Only the three stored values are compared; the fields fixed at null or at the constant add
      // nothing.
      return this.uri.equals(that.uri)
                && this.subtitles.equals(that.subtitles)
                && this.entries.equals(that.entries);
   }

   @Override
   public final int hashCode() {
      int result = this.uri.hashCode();
      // 923521 is 31^4 and 961 is 31^2. The cast to int keeps the low 32 bits, where the added
      // long constant contributes just 1. The result is ((uri*31^4 + subtitles)*31^2 +
      // entries)*31*31, wrapped in int arithmetic, plus 1.
      return (int)(
         ((result * 923521 + this.subtitles.hashCode()) * 961 + this.entries.hashCode()) * 31 * 31L
            + -9223372036854775807L
      );
   }
}
