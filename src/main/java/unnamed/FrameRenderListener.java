package unnamed;

import android.media.MediaFormat;

public interface FrameRenderListener {

    void onFrameRendered(long presentationTimeMs, long releaseTimeNs, Event4 format, @Nullable4 MediaFormat mediaFormat);
}
