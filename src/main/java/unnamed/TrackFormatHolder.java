package unnamed;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.Format;

/** Holds a {@link Format} that may be null. */
public final class TrackFormatHolder {
  /**
   * Mutable and starts as null, so readers must check it.
   */
  public @Nullable Format format;
}
