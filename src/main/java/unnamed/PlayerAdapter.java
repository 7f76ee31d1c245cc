/*
 * Abstract media player contract covering sources, surface, playback control, buffering and byte
 * counts, plus two process-wide counters shared by every subclass. Implementations supply all
 * playback behaviour; the base class holds only the static counters.
 */
package unnamed;

import android.net.Uri;
import android.view.Surface;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class PlayerAdapter {
    /**
     * Static, so one pair of counters serves all adapters; AtomicInteger lets threads update them
     * without locking.
     */
    public static final AtomicInteger primaryCounter = new AtomicInteger(0);
    public static final AtomicInteger secondaryCounter = new AtomicInteger(0);

    /**
     * Returns the counter object itself, so callers can change the shared count; getPrimaryCount
     * only reads a snapshot.
     */
    public static AtomicInteger getPrimaryCounter() {
        return primaryCounter;
    }

    public static int getPrimaryCount() {
        return primaryCounter.get();
    }

    public static int getSecondaryCount() {
        return secondaryCounter.get();
    }

    public static AtomicInteger getSecondaryCounter() {
        return secondaryCounter;
    }

    public abstract long getBufferedPosition();

    public abstract long getCurrentTime();

    public abstract long getDuration();

    /**
     * Nullable, so callers must handle the absence of an error code.
     */
    @Nullable
    public abstract Integer getErrorCode();

    public abstract long getLoadedBytes();

    public abstract long getPosition();

    public abstract int getRepeatMode();

    public abstract int getState();

    public abstract long getStartTime();

    public abstract long getTotalBytes();

    public abstract boolean isPlaying();

    public abstract void prepare();

    public abstract void release();

    public abstract void seekTo(long j);

    public abstract void setAudioSessionId(int i);

    public abstract void setBufferState(int i);

    public abstract void setEventListener(PlayerEventListener playerEventListener);

    public abstract void setMuted(boolean z);

    public abstract void setPlayWhenReady(boolean z);

    /**
     * Speed and surface changes may fail with IOException, which callers must handle.
     */
    public abstract void setPlaybackSpeed(float f, boolean z) throws IOException;

    public abstract void setPlayerState(int i);

    public abstract void setRendererMode(int i);

    public abstract void setSelectedTrack(@Nullable Integer num);

    public abstract void setSources(Uri[] uriArr, String str);

    public abstract void setSourcesWithBuffer(Uri[] uriArr, String str, ByteBuffer byteBuffer, boolean z);

    public abstract void setVideoSurface(Surface surface, boolean z) throws IOException;

    public abstract void setVolume(int volume);
}
