/*
 * A callback told when a frame is rendered, along with its timing and formats.
 */
package unnamed;

import android.media.MediaFormat;
import androidx.annotation.Nullable;

public interface FrameRenderListener {

    void onFrameRendered(long presentationTimeMs, long releaseTimeNs, Event4 format, @Nullable MediaFormat mediaFormat);
}
