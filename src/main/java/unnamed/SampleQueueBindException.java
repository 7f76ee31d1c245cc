package unnamed;

import java.io.IOException;
import androidx.annotation.Nullable;

/**
 * Thrown when failing to bind a sample queue to a given {@link
 * com.google.android.exoplayer2.source.TrackGroup}.
 */
public final class SampleQueueBindException extends IOException {

  public SampleQueueBindException(@Nullable String trackSampleMimeType) {
    super(
        "Unable to bind a sample queue to TrackGroup with mime type " + trackSampleMimeType + ".");
  }
}
